package app.network;

import android.content.Context;

import h.k.b.i_2;

/** Explicit holder for Context */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        i_2.d(context, "context");
        // The context is kept as passed and stays reachable as long as this holder.
        this.context = context;
    }
}
