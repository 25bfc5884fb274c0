package javax.microedition.media;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.file.FileConnection;

import org.microemu.MIDletBridge;
import org.microemu.midp.media.audio.PCTone;

/**
 * Stands in for the emulator's Manager (whose createPlayer(String) returns null): createPlayer
 * gives a FilePlayer for an existing file:/// locator. The other members keep the emulator's
 * behaviour; it calls playTone.
 */
public final class Manager {

	public static final String TONE_DEVICE_LOCATOR = "device://tone";

	private static PCTone pcTone;
	private static Player lastPlayer;
	private static String lastLocator;

	public static String[] getSupportedContentTypes(String protocol) {
		return new String[0];
	}

	public static String[] getSupportedProtocols(String contentType) {
		return new String[] { "file" };
	}

	/**
	 * A player for the file the locator names; MediaException when it is not a file:// locator or
	 * the file does not exist.
	 */
	public static Player createPlayer(String locator) throws IOException, MediaException {
		if (locator == null) {
			throw new IllegalArgumentException("locator is null");
		}
		if (!locator.startsWith("file://")) {
			throw new MediaException("unsupported locator: " + locator);
		}
		FileConnection fc = (FileConnection) Connector.open(locator, Connector.READ);
		long size;
		try {
			if (!fc.exists() || fc.isDirectory()) {
				throw new MediaException("no such file: " + locator);
			}
			size = fc.fileSize();
		} finally {
			fc.close();
		}
		FilePlayer p = new FilePlayer(locator, size);
		MIDletBridge.addMediaPlayer(p);
		lastLocator = locator;
		lastPlayer = p;
		return p;
	}

	/** As the emulator's: sampled or MIDI audio players, null for other types. */
	public static Player createPlayer(InputStream stream, String type) throws IOException, MediaException {
		if (type.equals("audio/x-wav") || type.equals("audio/basic") || type.equals("audio/mpeg")) {
			SampledAudioPlayer p = new SampledAudioPlayer();
			p.open(stream, type);
			MIDletBridge.addMediaPlayer(p);
			return p;
		}
		if (type.equals("audio/midi")) {
			MidiAudioPlayer p = new MidiAudioPlayer();
			p.open(stream, type);
			MIDletBridge.addMediaPlayer(p);
			return p;
		}
		return null;
	}

	public static synchronized void playTone(int note, int duration, int volume) throws MediaException {
		if (pcTone == null) {
			pcTone = new PCTone();
		}
		pcTone.play(note, duration, volume);
	}

	/** For tests: the player the last createPlayer(String) made, or null. */
	public static Player getLastPlayer() {
		return lastPlayer;
	}

	/** For tests: the locator of that player. */
	public static String getLastLocator() {
		return lastLocator;
	}
}
