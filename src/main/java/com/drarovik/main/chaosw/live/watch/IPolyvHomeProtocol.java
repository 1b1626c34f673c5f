/*
 * Contract a child container uses to get host containers and the session id, and to send danmu.
 */
package com.drarovik.main.chaosw.live.watch;

import android.view.ViewGroup;

/**
 * 子容器与主页交互的接口。
 */

public interface IPolyvHomeProtocol {

	ViewGroup getImageViewerContainer();

	ViewGroup getChatEditContainer();

	String getSessionId();

	void sendDanmu(CharSequence message);

}
