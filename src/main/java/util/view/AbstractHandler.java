/*
 * Base for MessageHandler implementations that gives subclasses a decoder handle, session info and
 * a tag.
 */
package util.view;

import messages.MessageHandler;
import util.handles.Handle;
import util.handles.SessionInfo;

public abstract class AbstractHandler implements MessageHandler {
  protected Handle decoder;
  protected SessionInfo source;
  protected String tag;
}
