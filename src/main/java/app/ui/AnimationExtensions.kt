/*
 * Replaces any existing listener with one that runs action only on end, ignoring start and repeat.
 * It returns the same animation for chaining.
 */
package app.ui

import android.view.animation.Animation

fun Animation.doOnAnimationEnd(action: () -> Unit): Animation {
  setAnimationListener(object : Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation?) = Unit
    override fun onAnimationEnd(animation: Animation?) = action()
    override fun onAnimationStart(animation: Animation?) = Unit
  })
  return this
}
