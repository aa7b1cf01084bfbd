/*
 * Holds the answer screen's three views as final references. Each is set once when
 * ActivityAnswerBindingImpl passes in the views it found by id; the layout has no variables, so
 * nothing else is stored.
 */
package com.calrelio.fast.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * FAQ answer screen: a back icon and the question and answer texts.
 */
public abstract class ActivityAnswerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final TextView textAnswer;

  @NonNull
  public final TextView textQuestion;

  protected ActivityAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconBack,
      TextView textAnswer,
      TextView textQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconBack = iconBack;
    this.textAnswer = textAnswer;
    this.textQuestion = textQuestion;
  }
}
