/*
 * Holds integer resource ids for the sdm views, grouped in nested classes by kind, with a private
 * constructor so the outer class cannot be instantiated from outside. The three layout ids are the
 * keys the sdm mapper puts in its layoutIds table and the values of its tag map.
 */
package com.priletia.shared.sdm;

public final class SdmResources {
	private SdmResources() {
	}
	
  public static final class id {
  	 
    public static int action_on_notification = 0x7F0A00AC;
     
    public static int cl_notification = 0x7F0A01E3;
     
    public static int close_icon = 0x7F0A01F4;
     
    public static int description_message = 0x7F0A026A;
     
    public static int detail_info_textview = 0x7F0A0272;
     
    public static int expandable_chip_view = 0x7F0A0324;
     
    public static int expanded_info_view = 0x7F0A0326;
     
    public static int header_textview = 0x7F0A0376;
     
    public static int left_border_view = 0x7F0A0459;
     
    public static int notification_layout = 0x7F0A053B;
     
    public static int parent_layout = 0x7F0A0570;
     
    public static int sdm_parent_view = 0x7F0A063A;
     
    public static int title_chip_textview = 0x7F0A0722;
     
    public static int title_message = 0x7F0A0729;
     
    public static int type_of_notification = 0x7F0A07E8;
  }
  /**
   * These fields are non-final, so the mapper copies their values once, when its static
   * initializer runs.
   */
  public static final class layout {
  	 
    public static int expandable_chip_view_layout = 0x7F0D00A9;
     
    public static int notification_accordion_view = 0x7F0D0156;
     
    public static int sdm_notification_layout = 0x7F0D0197;
  }
}
