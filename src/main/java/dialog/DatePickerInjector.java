package dialog;

/**
 * Fills a DatePickerDialogFragment's dependencies; ApplicationComponentBase implements this interface.
 */
public interface DatePickerInjector {
    void b1(dialog.DatePickerDialogFragment fragment);
}
