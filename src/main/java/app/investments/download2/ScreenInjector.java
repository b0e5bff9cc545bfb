package app.investments.download2;

public interface ScreenInjector {
    /**
     * HiltFragmentOne casts the result of j() to this. Components must implement it.
     */
    void injectDownloadFragment(DownloadFragment downloadFragment);
}
