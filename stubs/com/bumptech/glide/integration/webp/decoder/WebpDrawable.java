/*
 * Stand-in for the animated-WebP Glide integration's drawable. Callers use it only as the resource
 * type under which a WebpDrawableTransformation is registered (optionalTransform); this build
 * registers no WebP decoder, so Glide never makes one and an optional transformation for it is
 * simply not applied.
 */
package com.bumptech.glide.integration.webp.decoder;

import android.graphics.drawable.Drawable;

public abstract class WebpDrawable extends Drawable {
}
