/*
 * Presenter for the splash screen: it holds the splash view, waits on a background thread, then
 * tells the view the splash is done. A caller gets it through getInstance, starts the wait with
 * doBackgroundWord, and later calls destroy, which clears both the view and the shared instance.
 * The inner task reads the view through getIView, so a destroy that happens before the wait ends
 * clears the view and the completion callback is skipped. The shared static instance means
 * repeated getInstance calls return one presenter until destroy resets it.
 */
package net.talnera.android.dft_module.presenter.presenters;

import android.content.Intent;
import android.os.AsyncTask;

import net.talnera.android.dft_module.presenter.base.DFTActivityPresenterBase;
import net.talnera.android.dft_module.presenter.implimentations.SplashActivityIView;
import net.talnera.android.mvpbasemodule.ui.activity.ActivityBase;

public class SplashActivityPresenter extends DFTActivityPresenterBase<SplashActivityIView,SplashActivityPresenter> {

    //Constants
    private final long MIN_DURATION = 2000;

    //Member Items
    private static SplashActivityPresenter instance;
    /**
     * Set in the constructor and cleared in destroy; a null here means the presenter has been torn
     * down.
     */
    private SplashActivityIView splashActivityIView;

    public SplashActivityPresenter(SplashActivityIView splashActivityIView){
        this.splashActivityIView = splashActivityIView;
    }

    /**
     * Uses the thread pool executor, so this wait does not queue behind other tasks on AsyncTask's
     * default serial executor.
     */
    public void doBackgroundWord(){

        DoBackgroundTask task = new DoBackgroundTask();
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    protected SplashActivityIView getIView() {
        return splashActivityIView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    protected void destroy() {
        splashActivityIView = null;
        // Clearing the static reference lets the next getInstance call build a fresh presenter
        // bound to a new view.
        instance = null;
    }

    /**
     * The argument is used only when no instance exists; if one does, it is returned still bound
     * to its earlier view.
     */
    public static SplashActivityPresenter getInstance(SplashActivityIView splashActivityIView){
        if(instance == null){
            instance = new SplashActivityPresenter(splashActivityIView);
        }
        return instance;
    }

    /**
     * A non-static inner class, so it reaches the enclosing presenter's getIView and MIN_DURATION.
     */
    private class DoBackgroundTask extends AsyncTask{

        @Override
        protected Object doInBackground(Object[] objects) {

            try {
                // Sleeps 2000 + 1000 = 3000 ms; if interrupted, the stack trace is printed and the
                // task still returns, so completion fires early.
                Thread.sleep(MIN_DURATION + 1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            return null;
        }
        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);

            // onPostExecute runs on the UI thread; the null check skips the callback once destroy
            // has cleared the view.
            if (getIView() != null) {
                getIView().onSplashScreenComplete();
            }
        }
    }

    @Override
    protected ActivityBase getActivity() {
        // Delegates to the current view, so it depends on the view not having been cleared.
        return getIView().getActivity();
    }
}
