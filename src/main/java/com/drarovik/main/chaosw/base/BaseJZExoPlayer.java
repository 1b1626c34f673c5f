/*
 * Base activity that hosts a JZVideoPlayer view and chooses its decoding engine, ijk or exo. init
 * sets the window flags and layout, binds views, creates the presenter once, installs the ijk
 * engine, then runs full-screen or normal player setup before the subclass's initView. The active
 * engine is held in jzExoPlayer and also in the static MyJZVideoPlayerStandard.jzExoPlayer, and is
 * registered through JZVideoPlayer.setMediaInterface, so each switch releases both before creating
 * a new one. playing() may swap engines per URL according to mEngineMode, while onPause,
 * onBackPressed and onDestroy call change() on the view or release the engines.
 */
package com.drarovik.main.chaosw.base;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jzvd.JZMediaInterface;
import cn.jzvd.JZMediaManager;
import cn.jzvd.JZVideoPlayer;

import com.blankj.utilcode.util.h;
import com.drarovik.main.chaosw.R;
import com.drarovik.main.chaosw.annotation.EngineMode;
import com.drarovik.main.chaosw.player.JZExoPlayer;
import com.drarovik.main.chaosw.player.JZMediaIjkplayer;
import com.drarovik.main.chaosw.player.MyJZVideoPlayerStandard;
import com.drarovik.main.chaosw.util.statusbar.StatusBarCompat;
import com.drarovik.main.chaosw.widget.MyActionBar;

/**
 *<p>描述：全局基类播放</p>
 */
public abstract class BaseJZExoPlayer<T extends BasePresenter> extends BaseActivity implements MyActionBar.OnClickListener{
    /**
     * Created once in init through createPresenter, then detached and cleared in onDestroy.
     */
    protected  T mvpPresenter;
    /**
     * Read by playing(): EXO or IJK fixes the engine, and any other value, AUTOMATIC by default,
     * picks one per URL and offline state.
     */
    @EngineMode
    public int mEngineMode = EngineMode.AUTOMATIC;
   /**
    * Engine currently installed; it is replaced on each engine switch and released in onDestroy.
    */
   public JZMediaInterface jzExoPlayer;

    /*黄油刀注解控制类*/
    private Unbinder mUnkinder;

    @Override
    protected void init(Bundle savedInstanceState) {
        // setIsFullScreen is asked again for player setup, back handling and playback, so its
        // answer drives the mode of the whole activity.
        if (setIsFullScreen())
            //可以全屏幕显示，隐藏状态栏
            //去掉Activity上面的状态栏
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(setLayout());
        StatusBarCompat.setStatusBarColor(BaseJZExoPlayer.this, ContextCompat.getColor(BaseJZExoPlayer.this,R.color.red));
        // Both guards let a repeated init call reuse the existing binder and presenter instead of
        // creating new ones.
        if (mUnkinder == null) {
            mUnkinder = ButterKnife.bind(this);
        }
        if (mvpPresenter == null) {
            mvpPresenter = createPresenter();
        }
        // initEngine and the player setup both call setMyJZVideoPlayerStandard(), so they run only
        // after setContentView and binding.
        initEngine();
        if(setIsFullScreen()) {
            inItFullScreenplayer();
        }else {
            inItNoFullScreenplayer();
        }
        initView(savedInstanceState);
    }
    /**
     * 创建presenter
     */
    protected abstract T createPresenter();
    @Override
    public void clickListener(View view) {
        // Only the back icon is handled; clicks on any other id are ignored.
        if(view.getId() == R.id.iv_back_left){
            finish();
        }
    }
    public T getMvpPresenter() {
        return mvpPresenter;
    }

    /**
     * 状态栏透明化
     * @param on
     */
    @TargetApi(19)
    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        // Sets or clears only the translucent-status bit and leaves the other window flags
        // unchanged.
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }
    private void initEngine() {
        /*兼容所用的播放器，默认用ijk*/
        setIjkEngine();
    }
    /**
     * Releases both the activity's engine and the static one on MyJZVideoPlayerStandard before
     * installing a fresh JZMediaIjkplayer, and turns progress saving on.
     */
    private void setIjkEngine() {
        if (BaseJZExoPlayer.this.jzExoPlayer != null) {
            BaseJZExoPlayer.this.jzExoPlayer.release();
            BaseJZExoPlayer.this.jzExoPlayer = null;
        }
        if (MyJZVideoPlayerStandard.jzExoPlayer != null) {
            MyJZVideoPlayerStandard.jzExoPlayer.release();
            MyJZVideoPlayerStandard.jzExoPlayer = null;
        }
        BaseJZExoPlayer.this.jzExoPlayer = new JZMediaIjkplayer();
        JZVideoPlayer.SAVE_PROGRESS  = true;
        // The same instance is registered globally and on the player view, so both refer to one
        // engine.
        JZVideoPlayer.setMediaInterface(BaseJZExoPlayer.this.jzExoPlayer);
        setMyJZVideoPlayerStandard().setJZExoPlayer(BaseJZExoPlayer.this.jzExoPlayer);
    }
    /**
     * Same steps as setIjkEngine, but installs JZExoPlayer and turns progress saving off.
     */
    protected void setExoEngine() {
        if (BaseJZExoPlayer.this.jzExoPlayer != null) {
            BaseJZExoPlayer.this.jzExoPlayer.release();
            BaseJZExoPlayer.this.jzExoPlayer = null;
        }
        if (MyJZVideoPlayerStandard.jzExoPlayer != null) {
            MyJZVideoPlayerStandard.jzExoPlayer.release();
            MyJZVideoPlayerStandard.jzExoPlayer = null;
        }
        BaseJZExoPlayer.this.jzExoPlayer = new JZExoPlayer();
        JZVideoPlayer.SAVE_PROGRESS  = false;
        JZVideoPlayer.setMediaInterface(BaseJZExoPlayer.this.jzExoPlayer);
        setMyJZVideoPlayerStandard().setJZExoPlayer(BaseJZExoPlayer.this.jzExoPlayer);
    }
    private void inItFullScreenplayer() {
        // Full-screen mode: the player's own back button closes the activity, and its full-screen
        // toggle is hidden.
        JZVideoPlayer.SAVE_PROGRESS  = true;
        setMyJZVideoPlayerStandard().backButton.setOnClickListener(v -> {
            finish();
        });
        setMyJZVideoPlayerStandard().fullscreenButton.setVisibility(View.GONE);
    }
    private void inItNoFullScreenplayer() {
        // Normal mode: entering full screen rotates to landscape and leaving it returns to
        // portrait; the battery/time and retry layouts are hidden.
        JZVideoPlayer.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        JZVideoPlayer.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        setMyJZVideoPlayerStandard().batteryTimeLayout.setVisibility(View.GONE);
        setMyJZVideoPlayerStandard().mRetryLayout.setVisibility(View.GONE);
        JZVideoPlayer.SAVE_PROGRESS  = true;
    }

    @Override
    public void onBackPressed() {
        // In normal mode JZVideoPlayer.backPress() is tried first; when it returns true the press
        // is consumed, and only on false are the view changed and the activity finished.
        if(!setIsFullScreen()){
            if (JZVideoPlayer.backPress()) {
            } else {
                setMyJZVideoPlayerStandard().change();
                finish();
            }
        }else{
            setMyJZVideoPlayerStandard().change();
            finish();
        }

    }
    @Override
    protected void onPause() {
        super.onPause();
        // change() on the view also runs on back presses and before each new URL in playing().
        setMyJZVideoPlayerStandard().change();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mvpPresenter != null) {
            mvpPresenter.detachView();
            mvpPresenter = null;
        }
        if (mUnkinder != null) {
            mUnkinder.unbind();
        }
        // Releases the activity's engine, then the static one, then clears the static
        // JZMediaManager reference.
        if (setMyJZVideoPlayerStandard() != null) {
            BaseJZExoPlayer.this.jzExoPlayer.release();
            BaseJZExoPlayer.this.jzExoPlayer = null;
        }
        if (MyJZVideoPlayerStandard.jzExoPlayer != null) {
            MyJZVideoPlayerStandard.jzExoPlayer.release();
            MyJZVideoPlayerStandard.jzExoPlayer = null;
        }
        if (JZMediaManager.jzMediaManager != null) {
            JZMediaManager.jzMediaManager = null;
        }
    }
    /**
     * 暂停播放
     */
    public void stopStatePause(){
        // Pauses the shared JZMediaManager and moves the view to its paused state; any exception
        // is printed and passed to h.a, then swallowed.
        try{
            JZMediaManager.pause();
            setMyJZVideoPlayerStandard().onStatePause();
        }catch (Exception e){
            e.printStackTrace();
            h.a("暂停播放异常");
        }
    }
    /**
     * 恢复播放
     */
    public void onStatePlaying(){
        // Mirror of stopStatePause: starts the shared manager and moves the view to its playing
        // state.
        try{
            JZMediaManager.start();
            setMyJZVideoPlayerStandard().onStatePlaying();
        }catch (Exception e){
            e.printStackTrace();
            h.a("开始播放异常");
        }
    }
    /**
     * 播放逻辑
     * @param url 地址
     * @param seek 已经播放的位置
     * @param title
     */
    public void playing(String url,long seek,String title) {
        try{/**退出全屏时记得释放播放资源*/
            // Videos are released and the view changed before any engine switch, so the old engine
            // is not playing when setExoEngine or setIjkEngine releases it.
            JZVideoPlayer.releaseAllVideos();
            setMyJZVideoPlayerStandard().change();
            h.a("课时地址：" + url + "\n已经播放时间(毫秒)：" + seek + "\n播放标题：" + title);
            if(setIsFullScreen()){
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
            /*兼容所用的播放器：10002 固定exo，10001 固定ijk，其他按地址与离线状态选择*/
            if (BaseJZExoPlayer.this.jzExoPlayer != null) {
                if (BaseJZExoPlayer.this.jzExoPlayer instanceof JZMediaIjkplayer) {
                    if (BaseJZExoPlayer.this.mEngineMode == EngineMode.EXO) {
                        setExoEngine();
                    } else if (BaseJZExoPlayer.this.mEngineMode == EngineMode.IJK) {
                    } else {
                        // isOffline is read from the engine about to be replaced, not from the
                        // URL.
                        if (!url.contains("m3u8") && !((JZMediaIjkplayer) BaseJZExoPlayer.this.jzExoPlayer).isOffline) {
                            setExoEngine();
                        }
                    }
                } else if (BaseJZExoPlayer.this.jzExoPlayer instanceof JZExoPlayer) {
                    if ((BaseJZExoPlayer.this.mEngineMode == EngineMode.EXO)) {
                    } else if (BaseJZExoPlayer.this.mEngineMode == EngineMode.IJK) {
                        setIjkEngine();
                    } else {
                        if (url.contains("m3u8") || ((JZExoPlayer) BaseJZExoPlayer.this.jzExoPlayer).isOffline) {
                            setIjkEngine();
                        }
                    }
                }
            }
            // The window type follows setIsFullScreen; seekToInAdvance is set before startVideo so
            // playback resumes at seek milliseconds, for example 90000 starts at 1:30.
            setMyJZVideoPlayerStandard().setUp(url, setIsFullScreen()? JZVideoPlayer.SCREEN_WINDOW_FULLSCREEN : JZVideoPlayer.SCREEN_WINDOW_NORMAL, title);
            setMyJZVideoPlayerStandard().seekToInAdvance = seek;
            setMyJZVideoPlayerStandard().startVideo();
        }catch (Exception e){
                e.printStackTrace();
        }
    }
    /*子类设置具体的布局*/
    protected abstract int setLayout();
    /**
     * Called last in init, after the engine and the player setup.
     */
    protected abstract void initView(@Nullable Bundle savedInstanceState);
    /*子类对布局控制*/
    protected abstract MyJZVideoPlayerStandard setMyJZVideoPlayerStandard();
    /*设置是否全屏model*/
    protected abstract boolean setIsFullScreen();
    @Override
    protected void attachBaseContext(Context newBase) {
        // The wrapper sends AUDIO_SERVICE lookups to the application context, so the audio service
        // is not obtained from this activity; other services take the normal path.
        super.attachBaseContext(new ContextWrapper(newBase) {
            @Override
            public Object getSystemService(String name) {
                //音频服务从应用上下文获取
                if (Context.AUDIO_SERVICE.equals(name)) {
                    return getApplicationContext().getSystemService(name);
                }
                return super.getSystemService(name);
            }
        });
    }
}
