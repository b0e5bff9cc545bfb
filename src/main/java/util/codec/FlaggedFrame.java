/*
 * Adds one boolean flag, fixed at construction, to a PermissionChecker. isFlagged returns that
 * flag and also steps two static counters shared by every instance, so its outcome depends on
 * earlier calls.
 */
package util.codec;

import permissions.PermissionChecker;

/**
 * Permission checker that also carries a flag.
 */
public class FlaggedFrame extends PermissionChecker {
  private static int stateA = 1;
  private static int stateB = 0;
  
  protected boolean flagHi;

  public FlaggedFrame(boolean flagHi, byte[] data, PermissionChecker.Permission...permissions) {
    super(data, permissions);
    this.flagHi = flagHi;
  }

  public boolean isFlagged() {
    int current = stateB;
    int next = (-2 - ~((current ^ 0x18) + ((current & 0x18) << 1))) % 128;
    stateA = next;
    final boolean res = this.flagHi;
    int sum = (next & 0x44) + (next | 0x44) - 1;
    stateB = sum % 128;
    // The net effect sets stateB to stateB + 90 (mod 128). From 0, next is 23 and sum is 90, which
    // is even, so the flag is returned.
    if (sum % 2 != 0) {
      throw null;
    }
    return res;
  }
  
}
