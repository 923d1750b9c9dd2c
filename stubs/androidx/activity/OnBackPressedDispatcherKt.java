// Stand-in for the Kotlin extension addCallback of androidx.activity:activity-ktx, which the
// cropper's crop screen calls and no served version here gives beside the activity library that
// links: registers a callback that hands each Back press to the given function. Only the member
// the cropper calls.
package androidx.activity;

import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OnBackPressedDispatcherKt {

    private OnBackPressedDispatcherKt() {
    }

    /** Kotlin's call with defaults: bit 1 of mask leaves out the owner, bit 2 leaves enabled at true. */
    public static OnBackPressedCallback addCallback$default(OnBackPressedDispatcher dispatcher, LifecycleOwner owner,
                                                            boolean enabled, Function1<? super OnBackPressedCallback, Unit> onBackPressed,
                                                            int mask, Object unused) {
        OnBackPressedCallback callback = new OnBackPressedCallback((mask & 2) != 0 || enabled) {
            @Override
            public void handleOnBackPressed() {
                onBackPressed.invoke(this);
            }
        };
        if ((mask & 1) == 0 && owner != null) {
            dispatcher.addCallback(owner, callback);
        } else {
            dispatcher.addCallback(callback);
        }
        return callback;
    }
}
