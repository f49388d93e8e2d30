/*
 * Records microphone audio as AAC in an MPEG-4 file inside a ".Heart" folder of the app's external
 * files directory, plays recordings through a MediaPlayer the caller supplies, and reads a
 * recording's raw bytes. The single instance comes from getInstance. The static mFileName, set by
 * startRecording, names the current file for getRecordFile, getDate, stopRecording and
 * cancelRecording. HeartLieAc.NeedSave is set true when recording starts and false if starting
 * fails. Playback end and errors go to the listener given to setOnMediaListener, which the
 * callbacks call without a null check, so it must be set before playing.
 */
package predictor.calendar.ui.heart.utils;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.util.Log;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.ui.heart.control.MediaControlInterface;
import predictor.calendar.ui.heart.view.HeartLieAc;

public class RecorderUtil {
    private static final String TAG = "RecorderUtil";
    private static RecorderUtil utils;
    /**
     * Directory with a trailing slash; file names are appended to it directly.
     */
    private String Path = null;
    private MediaRecorder mRecorder = null;
    private boolean isRecording;
    private MediaControlInterface mediaListener;

    private RecorderUtil() {
        Path = AcApp.getInstance().getExternalFilesDir(null).getPath() + "/.Heart/";
    }




    /**
     * The first call creates the instance inside the class lock, and later calls return the same
     * object.
     */
    public static RecorderUtil getInstance() {
        if (utils == null) {
            synchronized (RecorderUtil.class) {
                if (utils == null)
                    utils = new RecorderUtil();
            }


        }
        return utils;

    }

    /**
     * Releases the recorder without calling stop() and marks the file for deletion. deleteOnExit
     * only deletes it when the VM exits, so the file stays on disk for now. isRecording is cleared
     * even when no recorder exists.
     */
    public void cancelRecording() {
        synchronized(this){
            if(mRecorder!=null){
                try{
                    mRecorder.release();
                    mRecorder=null;
                }catch(Exception e){
                    e.printStackTrace();
                }
                File file=new File(mFileName);

                file.deleteOnExit();

            }
            isRecording=false;
        }

    }
    /**
     * Set when recording starts; stopRecording reads it to compute timeInterval in milliseconds.
     */
    private long startTime;
    private long timeInterval;

    /***********************录音         Start*********************************************/
    private File CreateFile(String name, String path) {
        // The first argument is the directory prefix and the second the file name, as
        // startRecording passes them. A failed createNewFile is only printed, and the file is
        // still returned.
        File file = new File(name + path);
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * Static file name relative to Path, shared by every method that locates the current
     * recording.
     */
    public static String mFileName;

    public void startRecording(String path,Context mContext) {
        // Set before anything can fail; both catch blocks reset it to false and show the
        // no-permission message.
        HeartLieAc.NeedSave=true;

        try {

                mFileName = path;

                CreateFile(Path, mFileName);


                // A recorder left from an unfinished recording is released before a new one
                // replaces it.
                if (isRecording) {
                    mRecorder.release();
                    mRecorder = null;
                }
                mRecorder=new MediaRecorder();
                // MediaRecorder needs this order: audio source, then output format, then file and
                // encoder settings, all before prepare().
                mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                mRecorder.setOutputFile(Path + mFileName);

            mRecorder.setAudioSamplingRate(44100);
                //设置音频编码为AAC
                mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                mRecorder.setAudioEncodingBitRate(96000);

                // Taken before prepare(), so the measured interval includes preparation time.
                startTime=System.currentTimeMillis();

                try {
                    mRecorder.prepare();
                    mRecorder.start();
                    isRecording=true;

                } catch (Exception e) {
                    Log.e(TAG, "prepare() failed"+e.toString());
                    HeartLieAc.NeedSave=false;
                    Toast.makeText(mContext,mContext.getResources().getString(R.string.heart_no_permission),Toast.LENGTH_SHORT).show();
                }

        } catch (Exception e) {
           HeartLieAc.NeedSave=false;
            Toast.makeText(mContext,mContext.getResources().getString(R.string.heart_no_permission),Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * Only the name relative to Path; getRecordFile returns the full location.
     */
    public String getFilePath(){
        return mFileName;
    }
    /***********************录音         End*********************************************/
    /***********************播放         Start*********************************************/
    public File getRecordFile() {//获取文件
        return new File(Path + mFileName);
    }

    /**
     *
     * @param mMediaPlayer
     * @param _fileName 文件
     * @param tvTotalTime 总时长的控件
     * @param skb_playPross 进度条控件
     */
    public void startPlay(MediaPlayer mMediaPlayer,File _fileName,final TextView tvTotalTime, final SeekBar  skb_playPross) {
       // Only the name of _fileName is used, and it is always looked up in the .Heart folder
       // whatever its parent. A player created here when null is passed is not handed back to the
       // caller.
       File file=null;
        try{
        file=   new File(AcApp.getInstance().getExternalFilesDir(null).getPath()+"/.Heart/"+_fileName.getName());
        FileInputStream fis = new FileInputStream(file);
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
        }
        mMediaPlayer.reset();
        mMediaPlayer.setDataSource(fis.getFD());
        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mediaListener.playCompleted();
            }
        });
        mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {

            @Override
            public boolean onError(MediaPlayer arg0, int arg1, int arg2) {
                        mediaListener.playError();
                // Returning true marks the error handled, so MediaPlayer does not also call the
                // completion listener.
                return true;
            }
        });

        mMediaPlayer.setVolume(1, 1);
        mMediaPlayer.setLooping(false);
        mMediaPlayer.prepare();
        final MediaPlayer finalMediaPlayer = mMediaPlayer;
        mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {

                finalMediaPlayer.start();
                //get total time
                int time = finalMediaPlayer.getDuration() / 1000;
                skb_playPross.setMax(finalMediaPlayer.getDuration());
                // The seek bar max uses the duration in milliseconds, and the label shows mm:ss
                // from whole seconds: 125000 ms gives "02:05", and minutes wrap past 60.
                tvTotalTime.setText(String.format("%02d:%02d", time / 60 % 60, (time % 60)));
            }
        });

        }catch(IOException e){
            e.printStackTrace();
            mediaListener.playError();
        }
    }

    /**
     * Works like the other overload but plays the current recording from getRecordFile, updates no
     * views and sets volume 5.
     */
    public void startPlay(MediaPlayer mMediaPlayer) {
    File file=getRecordFile();
        Log.d(TAG, "startPlay: -------------------------"+file.getName());
        try {
           File file1=    new File(AcApp.getInstance().getExternalFilesDir(null).getPath()+"/.Heart/"+file.getName());
            FileInputStream fis = new FileInputStream(file1);
            if (mMediaPlayer == null) {
                mMediaPlayer = new MediaPlayer();
            }
            mMediaPlayer.reset();
            mMediaPlayer.setDataSource(fis.getFD());
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mediaListener.playCompleted();
                }
            });

            mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {

                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    mediaListener.playError();

                    return true;
                }
            });

            mMediaPlayer.setVolume(5, 5);
            mMediaPlayer.setLooping(false);
            mMediaPlayer.prepare();
            final MediaPlayer finalMediaPlayer = mMediaPlayer;
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    finalMediaPlayer.start();
                }
            });


        } catch (IOException e) {
            e.printStackTrace();
            Log.d(TAG, "startPlay: ---------------------"+e);
            mediaListener.playError();
        }
    }

    /**
     * Listeners are cleared first so stopping raises no callbacks. After release the player cannot
     * be reused, and null is ignored.
     */
    public void playEnd(MediaPlayer player0) {
        if (player0 != null) {
            player0.setOnCompletionListener(null);
            player0.setOnErrorListener(null);
            player0.stop();
            player0.reset();
            player0.release();
        }
    }

    /***********************播放         END*********************************************/
    /**
     * Read the raw data of the file
     *
     * @param rfile
     * @return byte array data
     * @throws IOException
     */
    public byte[] readFile(File rfile) throws IOException {
        RandomAccessFile f = new RandomAccessFile(rfile, "r");
        try {
            // A length of 2^31 bytes or more changes when cast to int, and comparing it with the
            // original catches this. close runs in finally even when the read fails.
            long longlength = f.length();
            int length = (int) longlength;
            if (length != longlength)
                throw new IOException("File size >= 2 GB");
            byte[] data = new byte[length];
            f.readFully(data);
            return data;
        } finally {
            f.close();
        }
    }

    /**
     * Returns null when no recording name is set or the read fails, and otherwise the whole file's
     * bytes.
     */
    public byte[] getDate() {
        if (mFileName==null)
            return null;


        try {
            File file=new File(Path + mFileName);

            return readFile(file);
        } catch (IOException e) {
            Log.e(TAG, "read file error"+e);

        }
        return null;
    }

    public void setOnMediaListener(MediaControlInterface l){
        this.mediaListener=l;
    }

    public void stopRecording() {
     if (mFileName==null)
         return;
        long nowTime=System.currentTimeMillis();
        // Recordings of 1000 ms or less are released without stop(), which avoids the exception
        // MediaRecorder.stop() throws when it has received no data yet. Any exception here is
        // logged and leaves isRecording unchanged.
        timeInterval=nowTime-startTime;
        try{
            if(timeInterval>1000){
                mRecorder.stop();
            }

            mRecorder.release();
            mRecorder=null;
            isRecording=false;
        }catch(Exception e){
            Log.e(TAG,"release() failed");
        }

    }

    /**
     * Whole seconds, truncated: 2500 ms gives 2.
     */
    public long getTimeInterval(){
        return timeInterval/1000;
    }
}
