/*
 * Keeps one Context in a final public field; the constructor throws NullPointerException if given
 * null.
 */
package app.network;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

/** Explicit holder for Context */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
