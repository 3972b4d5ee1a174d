/*
 * Copies a recorded file into the shared audio collection of MediaStore, then refreshes the view
 * model's audio list. Invoked as a suspend function on a scope, export reads the current
 * AudioSettings for the MIME type and the application context from the holder. On Android Q and
 * later the row is placed by relative path; on older versions the target directory is created and
 * the absolute path goes in the data column. Both branches insert a row, stream the file bytes
 * into it, and report an exception message through holder.errorMessage. Whatever the outcome, it
 * waits 1.5 seconds and launches QueryAudiosSuspend on the main thread.
 */
package app.media

import android.content.ContentValues
import android.content.Context
import android.os.Build
import android.provider.MediaStore
import androidx.lifecycle.ViewModelKt
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import media.storage.MediaStoreConstants
import model.AudioSettings

internal class RecordingExporter(
    private val holder: MediaViewModel,
    private val path: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = export()

    suspend fun export() {
        val file = File(path)
        // The cast throws if the settings value is null or not AudioSettings; this happens before
        // either try, so that failure is not reported through errorMessage.
        val settings = holder.mutableSettings.value as AudioSettings
        val context = holder.appContext.context

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                val extUri = MediaStoreConstants.EXTERNAL_AUDIO_URI
                val relativePath = MediaStoreConstants.VOICE_ECHO_PATH
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
                    put(MediaStore.MediaColumns.SIZE, file.length())
                    // If fileFormat is "wav", the stored type is "audio/wav".
                    put(
                        MediaStore.MediaColumns.MIME_TYPE,
                        "audio/" + settings.fileFormat
                    )
                    put(
                        MediaStore.MediaColumns.RELATIVE_PATH,
                        relativePath
                    )
                }

                // A null URI from insert becomes an IOException, caught below, so its message
                // reaches errorMessage.
                val contentUri =
                    context.contentResolver.insert(
                        MediaStoreConstants.EXTERNAL_AUDIO_URI,
                        contentValues
                    )
                        ?: throw IOException("Error creating entry in MediaStore")


                // A null stream skips the copy without an error; use closes both streams even if
                // a read throws.
                context.contentResolver.openOutputStream(contentUri)?.use { outputStream ->
                    FileInputStream(file).use { inputStream ->
                        val buffer = ByteArray(8192)
                        var bytesRead: Int
                        // Copies in 8192-byte chunks: a 20000-byte file reads 8192, 8192 and 3616
                        // bytes, then read returns -1 and the loop ends.
                        while (inputStream.read(buffer).also { bytesRead = it } > 0) {
                            outputStream.write(buffer, 0, bytesRead)
                        }
                    }
                }

                println(contentUri)
                file.name
                MediaStoreConstants.EXTERNAL_AUDIO_URI
            } catch (e: Exception) {
                // Exceptions with a null message are dropped without updating errorMessage.
                e.message?.let {
                    holder.errorMessage.value = it
                }
            }
        } else {
            try {

                // Получение URI и создание каталога
                val extUri = MediaStoreConstants.EXTERNAL_AUDIO_URI
                // Below Q the directory must exist on disk because the row names an absolute file
                // path through the DATA column.
                val musicDir = File(MediaStoreConstants.VOICE_ECHO_DIR)
                if (!musicDir.exists()) {
                    musicDir.mkdirs()
                }
                // Создание данных для записи
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
                    put(MediaStore.MediaColumns.SIZE, file.length())
                    put(
                        MediaStore.MediaColumns.MIME_TYPE,
                        "audio/" + settings.fileFormat
                    )
                    put(
                        MediaStore.MediaColumns.DATA,
                        File(musicDir, file.name).path
                    )
                }
                // Запись файла в MediaStore
                val contentUri =
                    context.contentResolver
                        .insert(
                            MediaStoreConstants.EXTERNAL_AUDIO_URI,
                            contentValues
                        )
                        ?: throw IOException("Error creating entry in MediaStore")

                context.contentResolver
                    .openOutputStream(contentUri)
                    ?.use { outputStream ->
                        FileInputStream(file).use { inputStream ->
                            val buffer = ByteArray(8192)
                            var bytesRead: Int
                            while (inputStream.read(buffer).also { bytesRead = it } > 0) {
                                outputStream.write(buffer, 0, bytesRead)
                            }
                        }
                    }

                println(contentUri)
                file.name
                file.absolutePath
            } catch (e: Exception) {
                e.message?.let {
                    holder.errorMessage.value = it
                }
            }
        }
        // Runs after either branch, including after a caught failure; the query is then launched
        // in viewModelScope on the main dispatcher.
        delay(1500)
        ViewModelKt.getViewModelScope(holder).launch(Dispatchers.Main, block = QueryAudiosSuspend(holder, null) as suspend CoroutineScope.() -> Unit)
    }
}
