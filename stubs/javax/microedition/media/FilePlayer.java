/*
 * Each start runs a clock thread that sleeps out the remaining media time, then posts END_OF_MEDIA
 * and restarts while loops remain; one dispatcher thread drains all events in order.
 */
package javax.microedition.media;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.media.control.VideoControl;
import javax.microedition.media.control.VolumeControl;

import org.microemu.MIDletBridge;

/**
 * Stands in for the phone's media player (see Manager): plays nothing, but follows the JSR-135
 * states and tells its listeners STARTED, STOPPED, END_OF_MEDIA and CLOSED, in order, on its own
 * thread. The play time comes from the file size: 1 second per 100 KB, at least 1 second.
 */
class FilePlayer implements Player, Runnable {

	private final String locator;
	private final long duration; // microseconds
	private int state = UNREALIZED;
	private long mediaTime; // microseconds, as of startedAt while STARTED
	private long startedAt; // milliseconds
	private int loops = 1;
	private int loopsLeft;
	private Thread clock;
	private final Vector listeners = new Vector();
	private final Vector events = new Vector();
	private Thread dispatcher;
	private Video video;
	private Volume volume;

	FilePlayer(String locator, long size) {
		this.locator = locator;
		long ms = size * 1000 / (100 * 1024);
		duration = Math.max(ms, 1000) * 1000;
	}

	public synchronized void realize() throws MediaException {
		check();
		if (state == UNREALIZED) {
			state = REALIZED;
		}
	}

	public synchronized void prefetch() throws MediaException {
		realize();
		if (state == REALIZED) {
			state = PREFETCHED;
		}
	}

	public synchronized void start() throws MediaException {
		prefetch();
		if (state == STARTED) {
			return;
		}
		if (mediaTime >= duration) {
			mediaTime = 0;
		}
		loopsLeft = loops;
		run(mediaTime);
	}

	/** Starts the clock at media time t (microseconds) and posts STARTED. */
	private void run(long t) {
		mediaTime = t;
		state = STARTED;
		startedAt = System.currentTimeMillis();
		final Thread me = new Thread() {
			public void run() {
				tick(this, (duration - mediaTime) / 1000);
			}
		};
		clock = me;
		post(PlayerListener.STARTED, new Long(t));
		me.start();
	}

	private void tick(Thread me, long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			return;
		}
		synchronized (this) {
			if (clock != me || state != STARTED) {
				return;
			}
			clock = null;
			mediaTime = duration;
			state = PREFETCHED;
			post(PlayerListener.END_OF_MEDIA, new Long(duration));
			if (loopsLeft == -1 || --loopsLeft > 0) {
				run(0);
			}
		}
	}

	public synchronized void stop() throws MediaException {
		check();
		if (state != STARTED) {
			return;
		}
		halt();
		post(PlayerListener.STOPPED, new Long(mediaTime));
	}

	/** Stops the clock, keeping the media time reached. */
	private void halt() {
		mediaTime = getMediaTime();
		state = PREFETCHED;
		if (clock != null) {
			clock.interrupt();
			clock = null;
		}
	}

	public synchronized void deallocate() {
		check();
		if (state == STARTED) {
			halt();
			post(PlayerListener.STOPPED, new Long(mediaTime));
		}
		if (state == PREFETCHED) {
			state = REALIZED;
		}
	}

	public synchronized void close() {
		if (state == CLOSED) {
			return;
		}
		if (state == STARTED) {
			halt();
		}
		state = CLOSED;
		MIDletBridge.removeMediaPlayer(this);
		post(PlayerListener.CLOSED, null);
	}

	public synchronized long setMediaTime(long now) throws MediaException {
		check();
		if (state == UNREALIZED) {
			throw new IllegalStateException("unrealized");
		}
		long t = Math.max(0, Math.min(now, duration));
		if (state == STARTED) {
			halt();
			run(t);
		} else {
			mediaTime = t;
		}
		return t;
	}

	public synchronized long getMediaTime() {
		if (state != STARTED) {
			return mediaTime;
		}
		return Math.min(duration, mediaTime + (System.currentTimeMillis() - startedAt) * 1000);
	}

	public synchronized int getState() {
		return state;
	}

	/**
	 * This checks no state, whereas JSR-135 throws IllegalStateException for a closed player.
	 */
	public long getDuration() {
		return duration;
	}

	/**
	 * This guesses from the locator's extension and checks no state, whereas JSR-135 throws
	 * IllegalStateException when UNREALIZED or CLOSED.
	 */
	public String getContentType() {
		String l = locator.toLowerCase();
		String ext = l.substring(l.lastIndexOf('.') + 1);
		if (ext.equals("mp3")) return "audio/mpeg";
		if (ext.equals("wav")) return "audio/x-wav";
		if (ext.equals("amr")) return "audio/amr";
		if (ext.equals("mid") || ext.equals("midi")) return "audio/midi";
		if (ext.equals("3gp")) return "video/3gpp";
		if (ext.equals("mp4")) return "video/mp4";
		return "video/" + ext;
	}

	public synchronized void setLoopCount(int count) {
		check();
		if (state == STARTED) {
			throw new IllegalStateException("started");
		}
		if (count == 0) {
			throw new IllegalArgumentException("loop count 0");
		}
		loops = count;
	}

	public void addPlayerListener(PlayerListener l) {
		check();
		if (l != null && !listeners.contains(l)) {
			listeners.addElement(l);
		}
	}

	public void removePlayerListener(PlayerListener l) {
		check();
		listeners.removeElement(l);
	}

	/**
	 * A null type throws NullPointerException here, where JSR-135 specifies
	 * IllegalArgumentException; any name ending in a control's simple name matches.
	 */
	public synchronized Control getControl(String type) {
		if (state == UNREALIZED || state == CLOSED) {
			throw new IllegalStateException("unrealized or closed");
		}
		if (type.endsWith("VideoControl") && !getContentType().startsWith("audio/")) {
			if (video == null) {
				video = new Video();
			}
			return video;
		}
		if (type.endsWith("VolumeControl")) {
			if (volume == null) {
				volume = new Volume();
			}
			return volume;
		}
		return null;
	}

	public Control[] getControls() {
		Control vol = getControl("VolumeControl");
		Control vid = getControl("VideoControl");
		return vid == null ? new Control[] { vol } : new Control[] { vid, vol };
	}

	private void check() {
		if (state == CLOSED) {
			throw new IllegalStateException("closed");
		}
	}

	/** Queues an event; the dispatcher thread delivers the queue in order. */
	private void post(String event, Object data) {
		synchronized (events) {
			events.addElement(new Object[] { event, data });
			if (dispatcher == null) {
				dispatcher = new Thread(this);
				dispatcher.start();
			}
		}
	}

	public void run() {
		while (true) {
			Object[] e;
			synchronized (events) {
				if (events.isEmpty()) {
					dispatcher = null;
					return;
				}
				e = (Object[]) events.elementAt(0);
				events.removeElementAt(0);
			}
			Object[] ls;
			synchronized (listeners) {
				ls = new Object[listeners.size()];
				listeners.copyInto(ls);
			}
			for (int i = 0; i < ls.length; i++) {
				try {
					((PlayerListener) ls[i]).playerUpdate(this, (String) e[0], e[1]);
				} catch (Throwable t) {
					t.printStackTrace();
				}
			}
		}
	}

	public String toString() {
		return "FilePlayer[" + locator + "]";
	}

	/** Shows the video on the Canvas given in USE_DIRECT_VIDEO mode by repainting it. */
	private class Video implements VideoControl {
		private Canvas canvas;

		public Object initDisplayMode(int mode, Object arg) {
			if (mode != USE_DIRECT_VIDEO || !(arg instanceof Canvas)) {
				throw new IllegalArgumentException("only USE_DIRECT_VIDEO on a Canvas");
			}
			canvas = (Canvas) arg;
			return null;
		}

		/**
		 * Both methods ignore their argument and only repaint the canvas, whereas a real
		 * VideoControl changes the video's size or visibility.
		 */
		public void setDisplayFullScreen(boolean full) throws MediaException {
			if (canvas != null) {
				canvas.repaint();
			}
		}

		public void setVisible(boolean visible) {
			if (canvas != null) {
				canvas.repaint();
			}
		}
	}

	private static class Volume implements VolumeControl {
		private int level = 100;
		private boolean muted;

		public void setMute(boolean mute) {
			muted = mute;
		}

		public boolean isMuted() {
			return muted;
		}

		/**
		 * No VOLUME_CHANGED event reaches player listeners here, unlike a JSR-135 VolumeControl.
		 */
		public int setLevel(int l) {
			level = Math.max(0, Math.min(100, l));
			return level;
		}

		public int getLevel() {
			return level;
		}
	}
}
