/*
 * A Message that carries a MessageType set in its constructor. getState returns it after stepping
 * two private static counters, and throws NullPointerException when stateA + 85 is odd.
 */
package util.view;

import messages.Message;

/**
 * Message that holds a {@link MessageType}.
 */
public class StateHolder extends Message {
  private static int stateA = 1;
  private static int stateB = 0;

  private MessageType state = MessageType.DEFAULT;

  public StateHolder(MessageType state) {
    this.state = state;
  }

  public MessageType getState() {
    int sum = stateA + 85;
    int next = sum % 128;
    stateB = next;
    // First call: stateA of 1 gives a sum of 86, which is even, so the state is returned and
    // stateA becomes 93.
    if (sum % 2 != 0) {
      throw null;
    }
    final MessageType res = this.state;
    stateA = (-2 - ~(((next | 8) << 1) - (next ^ 8))) % 128;
    return res;
  }

}
