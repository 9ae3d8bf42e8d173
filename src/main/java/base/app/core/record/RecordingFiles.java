package base.app.core.record;

import android.os.Environment;

import java.io.File;

/**
 * The files of one recording, under the external storage directory. Each instance names its own
 * output file, so recordings made one after another stay side by side in the recordings folder.
 */
public class RecordingFiles {
    /**
     * Fixed at construction from the millisecond clock, so one instance always gives the same
     * output name.
     */
    private final String outputName = "record_" + System.currentTimeMillis() + ".wav";
    private File folder;
    private File tempFile;

    /**
     * The folder that recordings go to, for example PianoNew/input.
     */
    public File getFolder(String folderName, String subFolderName) {
        folder = new File(new File(Environment.getExternalStorageDirectory(), folderName), subFolderName);
        return folder;
    }

    public void createFolder(File folder) {
        folder.mkdirs();
    }

    /**
     * The raw temp file, beside the recordings folder; getTempFile gives it back.
     */
    public File getFile(String folderName, String fileName) {
        tempFile = new File(new File(Environment.getExternalStorageDirectory(), folderName), fileName);
        return tempFile;
    }

    public File getTempFile() {
        return tempFile;
    }

    /**
     * The WAV file of this recording, in the folder given by getFolder.
     */
    public File getOutputFile() {
        // Before getFolder is called, folder is null and the name resolves against the working
        // directory.
        return new File(folder, outputName);
    }

    public void delete(File file) {
        file.delete();
    }
}
