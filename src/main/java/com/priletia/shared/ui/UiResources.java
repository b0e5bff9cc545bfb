/*
 * Declares the ui package's integer resource ids in nested classes by kind: attributes, view ids,
 * an integer, layouts and a styleable group. The layout ids feed the ui mapper's layoutIds table
 * and tag map, and the styleable array lists the four attr ids in a fixed order that the index
 * fields address. Every field is public static and non-final, so any code can reassign it; the
 * private constructor only stops outside instantiation of the outer class.
 */
package com.priletia.shared.ui;

public final class UiResources {
	private UiResources() {
	}
	
  /**
   * The four values here reappear, in this order, inside styleable.EmeraldStylableLabel.
   */
  public static final class attr {
  	 
    public static int title = 0x7F0405CC;
     
    public static int titleStyle = 0x7F0405D8;
     
    public static int value = 0x7F04060D;
     
    public static int valueStyle = 0x7F04060F;
  }
  /**
   * id.title and id.value share names with attr.title and attr.value but hold different numbers,
   * since each nested class is its own namespace.
   */
  public static final class id {
  	 
    public static int asset_class_layout = 0x7F0A0119;
     
    public static int btn_retry = 0x7F0A0198;
     
    public static int btn_submit = 0x7F0A01A0;
     
    public static int chevron = 0x7F0A01D7;
     
    public static int common_no_data_layout = 0x7F0A01F9;
     
    public static int detail_item_layout = 0x7F0A0273;
     
    public static int emerald_stylable_layout = 0x7F0A02F1;
     
    public static int error_item = 0x7F0A030E;
     
    public static int error_text_view = 0x7F0A0318;
     
    public static int exclamation_mark_icon = 0x7F0A0320;
     
    public static int icon = 0x7F0A03B5;
     
    public static int icon_id = 0x7F0A03B8;
     
    public static int info_icon = 0x7F0A0401;
     
    public static int info_item = 0x7F0A0403;
     
    public static int info_tv = 0x7F0A0404;
     
    public static int iv_checked = 0x7F0A0423;
     
    public static int iv_error = 0x7F0A0427;
     
    public static int key_text_view = 0x7F0A0437;
     
    public static int lllayout = 0x7F0A048D;
     
    public static int message_id = 0x7F0A04CD;
     
    public static int notification_screen_layout = 0x7F0A053E;
     
    public static int popup_list = 0x7F0A059F;
     
    public static int popup_row_layout = 0x7F0A05A1;
     
    public static int popup_text = 0x7F0A05A2;
     
    public static int retry_text_view = 0x7F0A060C;
     
    public static int subtitle_text = 0x7F0A06C2;
     
    public static int title = 0x7F0A071D;
     
    public static int title_id = 0x7F0A0726;
     
    public static int title_text = 0x7F0A072F;
     
    public static int traingle = 0x7F0A0744;
     
    public static int tv_caption = 0x7F0A0778;
     
    public static int tv_description = 0x7F0A078D;
     
    public static int tv_subtitle = 0x7F0A07B1;
     
    public static int tv_title = 0x7F0A07B4;
     
    public static int value = 0x7F0A07F9;
     
    public static int value_text = 0x7F0A07FB;
     
    public static int value_text_view = 0x7F0A07FC;
  }
  public static final class integer {
  	 
    public static int spinner_size = 0x7F0B0050;
  }
  /**
   * Twelve layouts are declared, but the ui mapper registers only the first nine; the last three
   * have no entry there, so getDataBinder returns null for them.
   */
  public static final class layout {
  	 
    public static int common_nodata_item = 0x7F0D003C;
     
    public static int emerald_asset_class_item = 0x7F0D006C;
     
    public static int emerald_stylable_layout = 0x7F0D0097;
     
    public static int error_item = 0x7F0D00A6;
     
    public static int fragment_notification_screen = 0x7F0D00D3;
     
    public static int fragment_popup = 0x7F0D00DF;
     
    public static int info_item = 0x7F0D00FA;
     
    public static int item_key_value = 0x7F0D010B;
     
    public static int popup_row = 0x7F0D0184;
     
    public static int tooltip_info_layout = 0x7F0D01A4;
     
    public static int view_error_toaster = 0x7F0D01C3;
     
    public static int view_toaster = 0x7F0D01C6;
  }
  public static final class styleable {
  	 
    /**
     * Example: EmeraldStylableLabel_value is 2, and element 2 of this array equals attr.value; the
     * order of elements and the index fields must change together.
     */
    public static int[] EmeraldStylableLabel = {
            0x7F0405CC,
            0x7F0405D8,
            0x7F04060D,
            0x7F04060F
        };
     
    public static int EmeraldStylableLabel_title = 0;
     
    public static int EmeraldStylableLabel_titleStyle = 1;
     
    public static int EmeraldStylableLabel_value = 2;
     
    public static int EmeraldStylableLabel_valueStyle = 3;
  }
}
