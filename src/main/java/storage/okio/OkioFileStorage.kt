package storage.okio

import okio.FileSystem
import okio.Path
import okio.buffer
import storage.AbstractSkeletonBinding

internal class OkioFileStorage<T>(
    fileSystem: FileSystem,
    path: Path,
    serializer: Serializer<T>
) : FileStorageBase<T>(fileSystem, path, serializer), AbstractSkeletonBinding<T> {
    /**
     * Opens the file for read and write, truncates it, writes the serialized value through
     * a buffered sink, then flushes the file handle.
     */
    override suspend fun writeData(newValue: T) {
        ensureOpen()
        fileSystem.openReadWrite(path).use { handle ->
            handle.resize(0L)
            handle.sink().buffer().use { bufferedSink ->
                serializer.writeTo(newValue, bufferedSink)
                bufferedSink.emit()
                handle.flush()
            }
        }
    }
}
