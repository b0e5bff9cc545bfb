package app.investments.download2;

public interface ScreenInjector {
    /**
     * HiltFragmentOne casts the result of generatedComponent() to this. Components must implement it.
     */
    void injectDownloadFragment(DownloadFragment downloadFragment);
}
