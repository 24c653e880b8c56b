// Stands in for Animatoo: activity transitions built from the framework's animations.
package com.blogspot.atifsoftwares.animatoolib;

import android.app.Activity;
import android.content.Context;

public class Animatoo {

    // The framework has no slide-in-from-the-right animation, so the left swipe cross-fades.
    public static void animateSwipeLeft(Context context) {
        // A context that is not an activity is ignored here, while Animatoo casts it and throws.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    public static void animateSwipeRight(Context context) {
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
    }
}
