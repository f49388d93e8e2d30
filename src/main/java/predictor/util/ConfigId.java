/*
 * Holds the note-sync endpoint and a process-wide flag that marks local notes still waiting to be
 * uploaded.
 */
package predictor.util;

public class ConfigId {
    /**
     * 本地记事有改动、尚未同步到服务器时为 true
     */
    public static boolean NEEDSENDTOSERVER = false;

    /**
     * 记事同步接口
     */
    public static final String NoteRecordUrl = "http://www.calendar-server.example:2048/WebXmlSources/NoteRecord.aspx";
}
