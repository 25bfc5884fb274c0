
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

import com.sun.lwuit.Image;

/**
 * Uploads one picture as a multipart/form-data POST. The phone has no image encoder, so the
 * picture goes as an uncompressed 24-bit BMP built from its pixels.
 */
public class MultipartHttpConnection {
	private static final String BOUNDARY = "----------TimelineUploadBoundary";

	private String url;
	private Image img;
	private String fileName;
	private String name;

	public MultipartHttpConnection(String url) {
		this.url = url;
	}

	/** The picture to send, as form field name, under fileName. */
	public void addImg(Image img, String fileName, String name) {
		this.img = img;
		this.fileName = fileName;
		this.name = name;
	}

	/**
	 * Posts the picture and returns the server's answer, or null when the connection fails.
	 */
	public String send() {
		HttpConnection hc = null;
		OutputStream os = null;
		InputStream is = null;
		try {
			byte[] head = ("--" + BOUNDARY + "\r\n"
					+ "Content-Disposition: form-data; name=\"" + name + "\"; filename=\"" + fileName + "\"\r\n"
					+ "Content-Type: image/bmp\r\n\r\n").getBytes();
			byte[] bmp = toBmp(img);
			byte[] tail = ("\r\n--" + BOUNDARY + "--\r\n").getBytes();

			hc = (HttpConnection) Connector.open(url);
			hc.setRequestMethod(HttpConnection.POST);
			hc.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);
			hc.setRequestProperty("Content-Length", String.valueOf(head.length + bmp.length + tail.length));
			os = hc.openOutputStream();
			os.write(head);
			os.write(bmp);
			os.write(tail);
			os.close();
			os = null;

			is = hc.openInputStream();
			ByteArrayOutputStream answer = new ByteArrayOutputStream();
			byte[] buf = new byte[1024];
			int n;
			while ((n = is.read(buf)) != -1) {
				answer.write(buf, 0, n);
			}
			return new String(answer.toByteArray());
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		} finally {
			try {
				if (os != null) {
					os.close();
				}
				if (is != null) {
					is.close();
				}
				if (hc != null) {
					hc.close();
				}
			} catch (IOException e) {
			}
		}
	}

	/**
	 * A BMP file: 14-byte file header, 40-byte info header, then the rows bottom-up, each pixel
	 * blue, green, red, each row padded to a multiple of 4 bytes.
	 */
	private static byte[] toBmp(Image img) {
		int w = img.getWidth();
		int h = img.getHeight();
		int[] rgb = img.getRGB();
		int rowSize = (w * 3 + 3) / 4 * 4;
		int dataSize = rowSize * h;
		byte[] b = new byte[54 + dataSize];
		b[0] = 'B';
		b[1] = 'M';
		putInt(b, 2, b.length);
		putInt(b, 10, 54);
		putInt(b, 14, 40);
		putInt(b, 18, w);
		putInt(b, 22, h);
		b[26] = 1; // planes
		b[28] = 24; // bits per pixel
		putInt(b, 34, dataSize);
		putInt(b, 38, 2835); // 72 dpi
		putInt(b, 42, 2835);
		for (int y = 0; y < h; y++) {
			int p = 54 + (h - 1 - y) * rowSize;
			for (int x = 0; x < w; x++) {
				int c = rgb[y * w + x];
				b[p++] = (byte) c;
				b[p++] = (byte) (c >> 8);
				b[p++] = (byte) (c >> 16);
			}
		}
		return b;
	}

	/** Little-endian int at off. */
	private static void putInt(byte[] b, int off, int v) {
		b[off] = (byte) v;
		b[off + 1] = (byte) (v >> 8);
		b[off + 2] = (byte) (v >> 16);
		b[off + 3] = (byte) (v >> 24);
	}
}
