/*
 * Holds this module's six view ids and one layout id as static, non-final int fields in the nested
 * id and layout classes. Other classes read these values at run time instead of inlining them as
 * constants.
 */
package com.priletia.feature.paymentsigning;

public final class PaymentSigningResources {
  private PaymentSigningResources() {
  }

  public static final class id {
    public static int cl_header = 2131362272;

    public static int fl_secure_pin_pad_compos = 2131362635;

    public static int iv_close = 2131362852;

    public static int pulsar_pin_page = 2131363292;

    public static int spinner = 2131363486;

    public static int tv_header_label = 2131363738;
  }

  public static final class layout {
    public static int fragment_payment_signing = 2131558618;
  }
}
