/*
 * Manages the error and helper captions shown under a TextInputLayout, tracking which one is on
 * screen and switching between them. Indicator views go into a horizontal row that is built on
 * first use: indices 0 and 1 go into a frame at the row's start, and other indices go into the row
 * itself. Counters decide when the frame or the row is hidden. Every state change goes through
 * updateIndicatorState, which either plays a fade-and-slide AnimatorSet built by addAnimators or
 * swaps visibility at once. currentState is the caption being shown and pendingState the one
 * wanted; hideError recomputes pendingState before asking for the transition.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.legacy.widget.Space;

import com.google.android.material.R;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 字幕工具类,控制器
 */
public final class CaptionController {
  /**
   * Caption states. currentState and pendingState hold these values, and getIndicatorTextView maps
   * them to views.
   */
  private static final int STATE_NONE = 0;
  private static final int STATE_ERROR = 1;
  private static final int STATE_HELPER = 2;
  /**
   * Durations in milliseconds: one for every fade, one for the slide of the incoming caption.
   */
  private static final long CAPTION_FADE_ANIMATION_DURATION = 167L;
  private static final long CAPTION_TRANSLATE_ANIMATION_DURATION = 217L;

  /**
   * Pixel offset read from the design_textinput_caption_translate_y dimension. An incoming caption
   * slides from minus this value to 0.
   */
  public final float translationY;
  public final Context context;
  public final TextInputLayout textInputLayout;

  @Nullable public LinearLayout captionLayout;
  /**
   * Counts every indicator added, whichever container holds it. The row is hidden when the count
   * returns to 0.
   */
  public int captionChildCount;

  @Nullable public FrameLayout captionFrame;
  /**
   * Number of indicators held by captionFrame. The frame is hidden when this returns to 0.
   */
  public int captionFrameChildCount;
  /**
   * The most recent AnimatorSet started by updateIndicatorState, kept so that
   * cancelCurrentAnimator can stop it.
   */
  @Nullable public Animator currentAnimator;

  @Nullable public CharSequence errorText;
  public int pendingState;
  public boolean errorTextEnabled;
  /** 错误字幕View */
  @Nullable public TextView errorTextView;
  @StyleRes public int errorTextAppearance;

  @Nullable public CharSequence helperText;
  public boolean helperTextEnabled;
  /** 帮助文字View */
  @Nullable public TextView helperTextView;
  @StyleRes public int helperTextAppearance;

  public int currentState;

  /** 字体文件,一些自定义样式 */
  @Nullable public Typeface typeface;

  public CaptionController(TextInputLayout textInputLayout) {
    context = textInputLayout.getContext();
    this.textInputLayout = textInputLayout;
    translationY =
        context.getResources().getDimensionPixelSize(R.dimen.design_textinput_caption_translate_y);
  }

  /**
   * 隐藏错误提示
   */
  public void hideError() {
    errorText = null;
    // Any running caption animation is cancelled before a new transition starts.
    cancelCurrentAnimator();
    // pendingState is reassigned only while the error is showing. It falls back to the helper if
    // helper text is enabled and non-empty, and to none otherwise; in every other state it keeps
    // its value.
    if (currentState == STATE_ERROR) {
      if (helperTextEnabled && !TextUtils.isEmpty(helperText)) {
        pendingState = STATE_HELPER;
      } else {
        pendingState = STATE_NONE;
      }
    }
    // Passes null as the wanted text, so an error view that still holds text counts as a change.
    updateIndicatorState(
        currentState,
        pendingState,
        shouldAnimateCaptionView(errorTextView, null));
  }

  /**
   * 控制动画显示
   */
  public final boolean shouldAnimateCaptionView(
      @Nullable TextView captionTextView, @Nullable CharSequence captionText) {
    // Animates only when the layout passes the ViewCompat.D check and is enabled, and then only if
    // the state is changing, the view is null, or its text differs from captionText. Example:
    // pending HELPER against current ERROR gives true; an unchanged state with equal text gives
    // false.
    return ViewCompat.D(textInputLayout)
        && textInputLayout.isEnabled()
        && (pendingState != currentState
            || captionTextView == null
            || !TextUtils.equals(captionTextView.getText(), captionText));
  }

  public final void updateIndicatorState(
      final int previousIndicator,
      final int currentIndicator,
      boolean shouldAnimate) {
    // Animated path: the helper and the error each add their animators, and the whole set plays
    // together. The listener receives both states and both views, and currentState is not assigned
    // here on this path.
    if (shouldAnimate) {
      AnimatorSet captionAnimator = new AnimatorSet();
      currentAnimator = captionAnimator;
      ArrayList<Animator> animators = new ArrayList<>();
      addAnimators(
          animators,
          helperTextEnabled,
          helperTextView,
          STATE_HELPER,
          previousIndicator,
          currentIndicator);
      addAnimators(
          animators,
          errorTextEnabled,
          errorTextView,
          STATE_ERROR,
          previousIndicator,
          currentIndicator);
      ImageLoader.playTogether(captionAnimator, animators);
      // These views may be null for STATE_NONE and are handed to the listener as they are.
      final TextView indicatorToHide = getIndicatorTextView(previousIndicator);
      final TextView indicatorToShow = getIndicatorTextView(currentIndicator);
      captionAnimator.addListener(
          new CaptionAnimationListener(
              this, currentIndicator, indicatorToHide, previousIndicator, indicatorToShow));
      captionAnimator.start();
    } else if (previousIndicator != currentIndicator) {
      if (currentIndicator != STATE_NONE) {
        TextView indicatorToShow = getIndicatorTextView(currentIndicator);
        if (indicatorToShow != null) {
          indicatorToShow.setVisibility(View.VISIBLE);
          indicatorToShow.setAlpha(1f);
        }
      }
      if (previousIndicator != STATE_NONE) {
        TextView indicatorToHide = getIndicatorTextView(previousIndicator);
        if (indicatorToHide != null) {
          indicatorToHide.setVisibility(View.INVISIBLE);
          // Hiding the error also clears its text, so a later shouldAnimateCaptionView compares
          // against empty text. Helper text is kept.
          if (previousIndicator == STATE_ERROR) {
            indicatorToHide.setText(null);
          }
        }
      }
      // currentState is updated only after the views have been swapped.
      currentState = currentIndicator;
    }
    // These three layout calls run on both paths, and also when nothing changed.
    textInputLayout.j();
    textInputLayout.b(shouldAnimate);
    textInputLayout.n();
  }

  /**
   * 获取字幕View
   */
  @Nullable
  public final TextView getIndicatorTextView(int indicator) {
    // STATE_NONE and unknown values give null. The immediate path checks for null before it
    // touches visibility.
    switch (indicator) {
      case STATE_ERROR:
        return errorTextView;
      case STATE_HELPER:
        return helperTextView;
      default:
        return null;
    }
  }

  public void cancelCurrentAnimator() {
    if (currentAnimator != null) {
      currentAnimator.cancel();
    }
  }

  /**
   * 添加动画
   */
  public final void addAnimators(
      List<Animator> animators,
      boolean captionsEnabled,
      TextView captionView,
      int indicatorState,
      int previousIndicator,
      int currentIndicator) {
    // A caption that is missing or disabled contributes no animation.
    if (captionView == null || !captionsEnabled) {
      return;
    }

    // Only a caption that is entering or leaving animates. Example: going from ERROR to HELPER,
    // the helper fades to 1 and slides from -translationY to 0, while the error fades to 0.
    if (indicatorState == currentIndicator || indicatorState == previousIndicator) {
      boolean captionVisible = indicatorState == currentIndicator;

      Animator animator = ObjectAnimator.ofFloat(
          captionView, View.ALPHA, captionVisible ? 1f : 0f);
      animator.setDuration(CAPTION_FADE_ANIMATION_DURATION);
      animator.setInterpolator(MotionInterpolators.FADE_INTERPOLATOR);
      animators.add(animator);
      // Only the incoming caption slides into place; the outgoing one just fades.
      if (currentIndicator == indicatorState) {
        animator =
            ObjectAnimator.ofFloat(
                captionView, View.TRANSLATION_Y, -translationY, 0f);
        animator.setDuration(CAPTION_TRANSLATE_ANIMATION_DURATION);
        animator.setInterpolator(MotionInterpolators.SLIDE_INTERPOLATOR);
        animators.add(animator);
      }
    }
  }

  /**
   * 检查是否显示错误字幕
   */
  public boolean isErrorShowing() {
    // Reads pendingState, so this reports true as soon as an error is requested, before any
    // animation has finished.
    return pendingState == STATE_ERROR && errorTextView != null && !TextUtils.isEmpty(errorText);
  }

  public void setHelperTextAppearance(@StyleRes int helperTextAppearance) {
    this.helperTextAppearance = helperTextAppearance;
    // The appearance is stored even when no helper view exists yet; only a view that already
    // exists is restyled.
    if (helperTextView != null) {
     int sdkVersion = Build.VERSION.SDK_INT;
          helperTextView.setTextAppearance(helperTextAppearance);
    }
  }

  public void setErrorTextAppearance(@StyleRes int errorTextAppearance) {
    this.errorTextAppearance = errorTextAppearance;
    if (errorTextView != null) {
      textInputLayout.a(errorTextView, errorTextAppearance);
    }
  }

  @ColorInt
  public int getErrorViewCurrentTextColor() {
    // Returns -1 when there is no error view.
    return errorTextView != null ? errorTextView.getCurrentTextColor() : -1;
  }

  /**
   * 调整字幕区域的内边距
   */
  public void adjustEditTextPadding() {
    // Does nothing until both the caption row and the EditText exist. addIndicatorView calls it
    // once the row has been built.
    if (captionLayout != null && textInputLayout.getEditText() != null) {
      // Align the caption row with the EditText's start and end padding
      ViewCompat.a(
          captionLayout,
          ViewCompat.s(textInputLayout.getEditText()),
          0,
          ViewCompat.r(textInputLayout.getEditText()),
          0);
    }
  }

  /**
   * 添加 字幕 View
   */
  public void addIndicatorView(TextView indicatorView, int index) {
    // The row and frame are created together on the first add. The frame is appended at position 0
    // and a weighted Space follows at 1, so the frame sits at the start and views added at index 2
    // or higher land after the space.
    if (captionLayout == null && captionFrame == null) {
      captionLayout = new LinearLayout(context);
      captionLayout.setOrientation(LinearLayout.HORIZONTAL);
      textInputLayout.addView(
          captionLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      captionFrame = new FrameLayout(context);
      FrameLayout.LayoutParams captionParams =
          new FrameLayout.LayoutParams(
              ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      captionLayout.addView(captionFrame, -1, captionParams);
      // Add a Space to the captionLayout so that the Frame can be pushed to the correct side
      captionLayout.addView(new Space(context, null), new LinearLayout.LayoutParams(0, 0, 1f));
      if (textInputLayout.getEditText() != null) {
        adjustEditTextPadding();
      }
    }
    // Indices 0 and 1 share the frame, so their views stack in it. The frame is made visible again
    // in case earlier removals hid it.
    if (isCaptionIndicator(index)) {
      captionFrame.setVisibility(View.VISIBLE);
      captionFrame.addView(indicatorView);
      captionFrameChildCount++;
    } else {
      captionLayout.addView(indicatorView, index);
    }
    captionLayout.setVisibility(View.VISIBLE);
    captionChildCount++;
  }

  private boolean isCaptionIndicator(int index) {
    return index == 0 || index == 1;
  }

  /**
   * 移除指定的View
   */
  public void removeIndicatorView(TextView indicatorView, int index) {
    // If the row was never built, nothing was added, so there is nothing to remove.
    if (captionLayout == null) {
      return;
    }
    // The index must match the one used when adding, because it picks the container and the
    // counter that drops. Example: removing the only index-0 view sets captionFrameChildCount to 0
    // and hides the frame.
    if (isCaptionIndicator(index) && captionFrame != null) {
      captionFrameChildCount--;
      if (captionFrameChildCount == 0) {
        captionFrame.setVisibility(View.GONE);
      }
      captionFrame.removeView(indicatorView);
    } else {
      captionLayout.removeView(indicatorView);
    }
    // The row hides once every indicator, in either container, has been removed.
    captionChildCount--;
    if (captionChildCount == 0) {
      captionLayout.setVisibility(View.GONE);
    }
  }
}
