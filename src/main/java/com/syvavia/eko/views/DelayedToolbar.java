/*
 * Shows subtitles one after another from a queue. Every entry after the first stays at least one
 * second. setSubtitle enqueues text not already queued and starts the cycle when the queue was
 * empty. run, posted through mHandler, drops the shown head and displays the next. Passing
 * immediate clears the queue and the pending callback, then shows the new text at once.
 */
package com.syvavia.eko.views;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

public class DelayedToolbar extends ColoredToolbar implements Runnable {

    protected Handler mHandler;
    protected long delay = 0;
    protected List<CharSequence> mSubtitles = new ArrayList<>();

    public DelayedToolbar(Context context) {
        super(context);
    }

    public DelayedToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DelayedToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setSubtitle(int resId) {
        setSubtitle(resId, false);
    }

    public void setSubtitle(int resId, boolean immediate) {
        setSubtitle(getContext().getText(resId), immediate);
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        setSubtitle(subtitle, false);
    }

    public void setSubtitle(CharSequence subtitle, boolean immediate) {
        if (immediate) {
            clear();
            addDelayedSubtitle(subtitle);
            setDelayedSubtitle();
        } else if (!mSubtitles.contains(subtitle)) {
            addDelayedSubtitle(subtitle);
            if (mSubtitles.size() == 1) {
                setDelayedSubtitle();
            }
        }
    }

    private void clear() {
        if (mHandler != null) {
            mHandler.removeCallbacks(this);
        }
        mSubtitles.clear();
    }

    private void addDelayedSubtitle(CharSequence subtitle) {
        mSubtitles.add(subtitle);
    }

    protected void setDelayedSubtitle() {
        super.setSubtitle(mSubtitles.get(0));
        // The no-argument Handler binds to the calling thread's Looper, so this must run on a
        // thread that has one, such as the UI thread.
        mHandler = new Handler();
        mHandler.postDelayed(this, delay);
        delay = 1000L;
    }

    @Override
    public void run() {
        mSubtitles.remove(0);
        if (mSubtitles.size() > 0) {
            setDelayedSubtitle();
        }
    }
}
