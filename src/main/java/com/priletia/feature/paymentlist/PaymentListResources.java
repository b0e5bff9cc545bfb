/*
 * Holds four view id values as static, non-final int fields in a nested id class, with no layout
 * class.
 */
package com.priletia.feature.paymentlist;

public final class PaymentListResources {
  private PaymentListResources() {
  }

  public static final class id {
    public static int nav_item_beneficiary_list = 2131363083;

    public static int nav_item_new_payment = 2131363084;

    public static int nav_item_transaction_overview = 2131363085;

    public static int nav_root_payment_items = 2131363097;
  }
}
