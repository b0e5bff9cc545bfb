/*
 * Lazily creates one shared DefaultAuthSession and returns it to every caller.
 */
package util.auth;

public final class ProviderHolder {
  private static AuthSession instance;
  
  public static synchronized AuthSession getInstance() {
    if (instance == null)
      instance = new DefaultAuthSession(); 
    return instance;
  }
}
