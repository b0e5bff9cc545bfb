package state

/**
 * One load state as DownloadViewModel posts it: a new event for every change of its download.
 */
class LoadStateEvent<T>(val content: T)
