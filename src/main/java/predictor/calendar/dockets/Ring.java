package predictor.calendar.dockets;

import android.content.Context;

import java.io.Serializable;

/**
 * The ring of a docket reminder: the name of the raw sound resource that NotificationMusicService
 * plays. It is stored in the "ring" column as its toString() text and read back with the
 * (text, context) constructor.
 */
public class Ring implements Serializable {
	private static final long serialVersionUID = 1L;
	public String file;

	public Ring(String file, Context context) {
		this.file = file;
	}

	@Override
	public String toString() {
		return file;
	}
}
