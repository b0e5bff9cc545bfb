package com.priletia.app.filedownload;

import androidx.core.content.FileProvider;

/**
 * To override the default FileProvider.
 */
public class GenericFileProvider extends FileProvider {
}
