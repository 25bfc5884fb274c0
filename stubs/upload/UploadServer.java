package upload;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

/**
 * Stands in for the upload server behind http://.../timeline/abc.aspx: takes a multipart/form-data
 * POST on any path, stores its file part in a folder under the part's file name and answers with
 * what it stored. The phone reaches it as its HTTP proxy (http.proxyHost/http.proxyPort).
 */
public class UploadServer {

	public static void main(String[] args) throws IOException {
		start(Integer.parseInt(args[0]), new File(args[1]));
	}

	/** Serves on the port (0: any free one) until stop(0) is called on the result. */
	public static HttpServer start(int port, final File dir) throws IOException {
		dir.mkdirs();
		HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
		server.createContext("/", new HttpHandler() {
			public void handle(HttpExchange ex) throws IOException {
				String answer;
				int code = 200;
				try {
					answer = store(ex, dir);
				} catch (IOException e) {
					code = 400;
					answer = "not stored: " + e.getMessage();
				}
				System.out.println("UploadServer: " + ex.getRequestURI() + " -> " + answer);
				byte[] out = answer.getBytes("UTF-8");
				ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
				ex.sendResponseHeaders(code, out.length);
				OutputStream os = ex.getResponseBody();
				os.write(out);
				os.close();
			}
		});
		server.start();
		return server;
	}

	/** Writes the request's file part to dir; returns the answer text. */
	static String store(HttpExchange ex, File dir) throws IOException {
		String type = ex.getRequestHeaders().getFirst("Content-Type");
		int boundaryAt = type == null ? -1 : type.indexOf("boundary=");
		if (!"POST".equals(ex.getRequestMethod()) || boundaryAt < 0) {
			throw new IOException("expected a multipart/form-data POST");
		}
		String boundary = type.substring(boundaryAt + 9).split(";")[0].trim();
		if (boundary.startsWith("\"")) {
			boundary = boundary.substring(1, boundary.length() - 1);
		}
		byte[] body = readAll(ex.getRequestBody());
		String text = new String(body, "ISO-8859-1"); // one char per byte, so indexes match
		String delim = "--" + boundary;
		int at = text.indexOf(delim);
		while (at >= 0) {
			int headEnd = text.indexOf("\r\n\r\n", at);
			int next = text.indexOf("\r\n" + delim, headEnd + 4);
			if (headEnd < 0 || next < 0) {
				break;
			}
			String head = text.substring(at, headEnd);
			int filenameAt = head.indexOf("filename=\"");
			if (filenameAt >= 0) {
				String name = head.substring(filenameAt + 10, head.indexOf('"', filenameAt + 10));
				name = new File(name.replace('\\', '/')).getName();
				FileOutputStream fo = new FileOutputStream(new File(dir, name));
				fo.write(body, headEnd + 4, next - headEnd - 4);
				fo.close();
				return "stored " + name + " (" + (next - headEnd - 4) + " bytes)";
			}
			at = next + 2;
		}
		throw new IOException("no file part");
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream bo = new ByteArrayOutputStream();
		byte[] buf = new byte[8192];
		for (int n; (n = in.read(buf)) > 0;) {
			bo.write(buf, 0, n);
		}
		return bo.toByteArray();
	}
}
