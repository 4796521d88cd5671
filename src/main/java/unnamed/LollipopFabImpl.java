/*
 * Floating action button backend for platforms with native elevation. The background is a ripple
 * wrapping a tinted shape, optionally layered over a border, and elevation and translationZ are
 * driven by a StateListAnimator rather than by drawn shadows. When the host button's l is true,
 * getPadding reserves room for the largest shadow and applyInset wraps the ripple in an
 * InsetDrawable before passing it to FloatingActionButton.a. Otherwise padding is zero and the
 * ripple is passed on unwrapped. applyInset uses the ripple stored by the last updateBackground
 * call.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.internal.VisibilityAwareImageButton;

import java.util.ArrayList;
import java.util.List;

public class LollipopFabImpl extends FabImplBase {
  public InsetDrawable insetDrawable;

  public LollipopFabImpl(VisibilityAwareImageButton view, FabHost host) {
    super(view, host);
  }

  @Override
  public void updateBackground(
      ColorStateList backgroundTint,
      PorterDuff.Mode backgroundTintMode,
      ColorStateList rippleColor,
      int borderWidth) {
    // A new shape is built on every call; the tint mode is set only when one is given, leaving the
    // drawable's default otherwise.
    shapeDrawable = buildShapeDrawable();
    shapeDrawable.setTintList(backgroundTint);
    if (backgroundTintMode != null) {
      shapeDrawable.setTintMode(backgroundTintMode);
    }

    Drawable rippleContent;
    // With a positive width the border is the first layer, drawn beneath the shape. With zero or
    // less, borderDrawable is set to null so no border from an earlier call remains.
    if (borderWidth > 0) {
      borderDrawable = createBorderDrawable(borderWidth, backgroundTint);
      rippleContent = new LayerDrawable(new Drawable[] {borderDrawable, shapeDrawable});
    } else {
      borderDrawable = null;
      rippleContent = shapeDrawable;
    }

    // No mask is passed, so the ripple is confined to its content layers.
    rippleDrawable = new RippleDrawable(ColorStateListUtil.toRippleColor(rippleColor), rippleContent, null);
    contentBackground = rippleDrawable;

    FloatingActionButton.a(((FloatingActionButton.b) host).this$0, contentBackground);
  }

  @Override
  public void setRippleColor(ColorStateList rippleColor) {
    // If the stored ripple is some other drawable, the color is applied as its tint list instead;
    // if none has been built yet, nothing happens.
    if (rippleDrawable instanceof RippleDrawable) {
      ((RippleDrawable) rippleDrawable).setColor(ColorStateListUtil.toRippleColor(rippleColor));
    } else if (rippleDrawable != null) {
      rippleDrawable.setTintList(ColorStateListUtil.toRippleColor(rippleColor));
    }
  }

  @Override
  public float getElevation() {
    return view.getElevation();
  }

  @Override
  public void onCompatShadowChanged() {
    updatePadding();
  }

  @Override
  public void onPrepareDraw() {
    // no-op
  }

  @Override
  public void onStateChanged(int[] state) {
    // no-op: the state list animator handles state changes
  }

  @Override
  public boolean requiresShadowPadding() {
    return false;
  }

  @Override
  public void updateElevation(float elevation, float hoveredFocusedTranslationZ,
      float pressedTranslationZ) {
    // A fresh animator replaces the previous one on each call. States match in the order they were
    // added, so pressed wins over hover and focus, and the empty state set added last is the
    // fallback.
    StateListAnimator stateListAnimator = new StateListAnimator();

    stateListAnimator.addState(
        PRESSED_ENABLED_STATE_SET,
        createElevationAnimator(elevation, pressedTranslationZ));
    stateListAnimator.addState(
        HOVERED_FOCUSED_ENABLED_STATE_SET,
        createElevationAnimator(elevation, hoveredFocusedTranslationZ));
    stateListAnimator.addState(
        FOCUSED_ENABLED_STATE_SET,
        createElevationAnimator(elevation, hoveredFocusedTranslationZ));
    stateListAnimator.addState(
        HOVERED_ENABLED_STATE_SET,
        createElevationAnimator(elevation, hoveredFocusedTranslationZ));

    // Enabled state: set the elevation, then bring translationZ back to 0.
    AnimatorSet set = new AnimatorSet();

    List<Animator> animatorList = new ArrayList<>();
    ObjectAnimator elevationAnim =
        ObjectAnimator.ofFloat(view, "elevation", elevation)
            .setDuration(0);
    animatorList.add(elevationAnim);

    // On API 24 and below, an extra 100 ms step animates translationZ to its current value before
    // the drop to 0. The enabled state therefore takes 0 + 100 + 100 ms there, and 0 + 100 ms on
    // newer versions.
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
      ObjectAnimator hiddenZAnim =
          ObjectAnimator.ofFloat(view, View.TRANSLATION_Z, view.getTranslationZ())
              .setDuration(100);
      animatorList.add(hiddenZAnim);
    }

    ObjectAnimator zAnim = ObjectAnimator.ofFloat(view, View.TRANSLATION_Z, 0)
        .setDuration(100);
    animatorList.add(zAnim);

    // Elevation is set at once (duration 0), then the translationZ steps follow one after another.
    set.playSequentially(animatorList.toArray(new Animator[0]));
    set.setInterpolator(ANIM_INTERPOLATOR);
    stateListAnimator.addState(ENABLED_STATE_SET, set);

    // Default state.
    stateListAnimator.addState(EMPTY_STATE_SET, createElevationAnimator(0f, 0f));

    view.setStateListAnimator(stateListAnimator);

    // Padding is refreshed only when l is true, the same condition under which getPadding returns
    // non-zero values.
    if (((FloatingActionButton.b) host).this$0.l) {
      updatePadding();
    }
  }

  /**
   * Elevation jumps to its target at once while translationZ animates to its target over 100 ms;
   * both start together.
   */
  public final Animator createElevationAnimator(float elevation, float translationZ) {
    AnimatorSet set = new AnimatorSet();
    set.play(
        ObjectAnimator.ofFloat(view, "elevation", elevation)
            .setDuration(0))
        .with(
            ObjectAnimator.ofFloat(view, View.TRANSLATION_Z, translationZ)
                .setDuration(100));
    set.setInterpolator(ANIM_INTERPOLATOR);
    return set;
  }

  @Override
  public void getPadding(Rect rect) {
    FloatingActionButton fab = ((FloatingActionButton.b) host).this$0;
    if (fab.l) {
      // For example, a 56 px button with elevation 6 and pressedTranslationZ 6 gives radius 28 and
      // maxShadowSize 12; each padding is the helper's result for these values, rounded up to
      // whole pixels.
      float radius = fab.getSizeDimension() / 2f;
      float maxShadowSize = view.getElevation() + pressedTranslationZ;

      int hPadding = (int) Math.ceil(ShadowHelper.calculateHorizontalPadding(maxShadowSize, radius,
          false));
      int vPadding = (int) Math.ceil(ShadowHelper.calculateVerticalPadding(maxShadowSize, radius,
          false));

      // The same padding is used on both sides of each axis.
      rect.set(hPadding, vPadding, hPadding, vPadding);
    } else {
      rect.set(0, 0, 0, 0);
    }
  }

  @Override
  public void applyInset(Rect inset) {
    if (((FloatingActionButton.b) host).this$0.l) {
      // A new InsetDrawable is built around the current ripple on each call, so insets do not
      // stack.
      insetDrawable = new InsetDrawable(rippleDrawable, inset.left, inset.top, inset.right, inset.bottom);
      FloatingActionButton.a(((FloatingActionButton.b) host).this$0, insetDrawable);
    } else {
      FloatingActionButton.a(((FloatingActionButton.b) host).this$0, rippleDrawable);
    }
  }

  @Override
  public ShadowDelegate createShadowImpl() {
    return new OvalOutlineDrawable();
  }

  @Override
  public GradientDrawable createShapeDrawable() {
    return new StatefulGradientDrawable();
  }

  /**
   * A GradientDrawable that always reports itself as stateful.
   */
  static class StatefulGradientDrawable extends GradientDrawable {
    /**
     * Returning true makes the framework forward setState to this drawable on every view state
     * change.
     */
    @Override
    public boolean isStateful() {
      return true;
    }
  }
}
