/*
 * Declares how work and messages are dispatched. Runnables can be posted, posted after a delay,
 * executed or submitted, and listeners can be added or removed. n_2 messages go either to
 * background listeners or to main listeners.
 */
package app.network3;

import com.tealium.internal.listeners.BackgroundListener;
import com.tealium.internal.listeners.MainListener;

import di.n_2;

import java.util.EventListener;

public interface EventDispatcher {
	void post(Runnable command);

	<T extends BackgroundListener> void sendToBackground(n_2<T> message);

	void addListener(EventListener eventListener);

	void execute(Runnable command);

	<T extends MainListener> void sendToMain(n_2<T> message);

	void postDelayed(Runnable command, long delay);

	void submit(Runnable command);

	void removeListener(EventListener eventListener);
}
