/*
 * An activity whose whole behaviour comes from TitleActivity; it adds none.
 */
package com.drarovik.main.chaosw.mvp.View.activity;

import com.drarovik.main.chaosw.base.TitleActivity;

public class MyQuestionBankActivity extends TitleActivity {
}
