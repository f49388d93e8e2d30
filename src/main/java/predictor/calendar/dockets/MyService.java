/*
 * Bound service that plays a raw resource chosen by name. onBind prepares a player from the
 * musicId extra, and startMusic re-creates the player and starts it. onUnbind stops and releases
 * the player. The error listener releases a failed player and clears the field so later calls skip
 * it.
 */
package predictor.calendar.dockets;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnErrorListener;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import java.io.IOException;

public class MyService extends Service {

	private MediaPlayer mp;
	/** 绑定器 */
	private MyBinder binder = new MyBinder();

	/** 初始化音乐 */
	private void init(String musicId) {
		try {
			mp = new MediaPlayer();
			mp.reset();
			mp.release();
			// getIdentifier returns 0 for an unknown name, and MediaPlayer.create then returns
			// null, so mp stays null and no listener is set.
			int identifier = getResources().getIdentifier(musicId, "raw",
					getPackageName());
			mp=MediaPlayer.create(this, identifier);
			if (mp != null) {
				// create returns a prepared player; stop followed by prepare leaves it prepared so
				// start can run later.
				mp.stop();
				mp.prepare();
			}
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		if (mp == null) {
			return;
		}
		mp.setOnErrorListener(new OnErrorListener() {
			@Override
			public boolean onError(MediaPlayer mp, int what, int extra) {
				try {
					mp.release();
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (MyService.this.mp == mp) {
					MyService.this.mp = null;
				}
				// Returning false lets MediaPlayer also call any completion listener.
				return false;
			}
		});
	}

	/** 绑定服务，初始化音乐资源 */
	@Override
	public IBinder onBind(Intent intent) {
		String musicId = intent.getStringExtra("musicId");
		init(musicId);
		return binder;
	}

	@Override
	public void onCreate() {
		Log.i("TAG", "------>Create");
		super.onCreate();
	}

	@Override
	public boolean onUnbind(Intent intent) {
		Log.i("TAG", "------>Unbind");
		if (mp != null) {
			mp.stop();
			mp.release();
		}
		return super.onUnbind(intent);
	}

	/** 提供开始播放的服务 */
	public void startMusic(String url) {
		// Releases the current player before init builds a new one from the given resource name.
		if (mp != null) {
			if (mp.isPlaying()) {
				stopMusic();
			}
			mp.release();
		}
		init(url);
		if (mp != null) {
			mp.start();
		}
	}

	/** 提供停止播放的服务 */
	public void stopMusic() {
		if (mp != null && mp.isPlaying()) {
			mp.stop();
		}
	}

	/**
	 * Lets bound clients reach the service to call startMusic and stopMusic.
	 */
	public class MyBinder extends Binder {
		public MyService getService() {
			return MyService.this;
		}
	}
}
