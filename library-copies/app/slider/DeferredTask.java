/*
 * Runs one of four deferred actions on a target, chosen by type, and passes the stored int to it
 * as the argument. The primary constructor takes the int value first and the type second. The list
 * constructor fixes type 3, and the slider constructor fixes type 0 with value -1.
 */
package app.slider;

import a1.b0_2;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import app.slider.f_2;

import com.google.android.material.datepicker.m_2;

import java.util.ArrayList;
import java.util.List;

import o1.k0;

import w0.h;

public final class DeferredTask implements Runnable {

    public final int type;
    public final Object target;
    /**
     * This is the argument passed to the chosen action. Unlike type and target, it is not final.
     */
    public int value;

    public DeferredTask(int i, int i2, Object obj) {
        this.type = i2;
        this.target = obj;
        this.value = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                ((f_2) this.target).h.x(this.value, 4);
                break;
            case 1:
                RecyclerView recyclerView = ((m_2) this.target).c0;
                int position = this.value;
                // When the RecyclerView's v flag is set, the scroll request is dropped silently.
                // Otherwise a missing layout manager only logs an error and does not throw.
                if (!recyclerView.v) {
                    k0 layoutManager = recyclerView.m;
                    if (layoutManager == null) {
                        Log.e("RecyclerView",
                                "Cannot smooth scroll without a LayoutManager set. Call setLayoutManager with a non-null argument.");
                    } else {
                        layoutManager.x0(recyclerView, position);
                    }
                }
                break;
            case 2:
                b0_2 holder = (b0_2) this.target;
                int argument = this.value;
                g0.b_2 listener = (g0.b_2) holder.b;
                if (listener != null) {
                    listener.i(argument);
                }
                break;
            default:
                ArrayList arrayList = (ArrayList) this.target;
                int size = arrayList.size();
                int state = this.value;
                int index = 0;
                // A value of 1 calls b() on every callback in list order. Any other value,
                // including 0, calls a() on each instead.
                if (state != 1) {
                    while (index < size) {
                        ((h) arrayList.get(index)).a();
                        index++;
                    }
                } else {
                    while (index < size) {
                        ((h) arrayList.get(index)).b();
                        index++;
                    }
                }
                break;
        }
    }

    public DeferredTask(List list, int i, Throwable th) {
        this.type = 3;
        o4.g_2.k(list, "initCallbacks cannot be null");
        // Copying into a new ArrayList means later changes to the caller's list do not alter which
        // callbacks run.
        this.target = new ArrayList(list);
        this.value = i;
    }

    public DeferredTask(f_2 slider) {
        this.type = 0;
        this.target = slider;
        this.value = -1;
    }
}
