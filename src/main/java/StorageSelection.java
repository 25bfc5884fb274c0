
import java.util.Enumeration;

import javax.microedition.io.Connector;
import javax.microedition.io.file.FileConnection;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;
import javax.microedition.midlet.MIDlet;

/**
 * Lets the user pick a storage, the phone folder or the memory card folder of Constant, and lists
 * the names of its pictures (type "Image") or videos (type "Video"). Constructing it shows the
 * storage list. Back on the file list returns to the storage list, Back on the storage list to the
 * timeline form.
 */
public class StorageSelection implements CommandListener {
	private MIDlet midlet;
	private boolean image;
	private String[] paths;
	private List storages;
	private List files;
	private Command back = new Command("Back", Command.BACK, 1);

	public StorageSelection(MIDlet midlet, String type) {
		this.midlet = midlet;
		image = type.equals("Image");
		paths = image ? Constant.imagepath : Constant.videopath;
		// One row per entry of paths, in the same order.
		storages = new List(type + " storage", List.IMPLICIT);
		storages.append("Phone memory", null);
		storages.append("Memory card", null);
		storages.addCommand(back);
		storages.setCommandListener(this);
		Display.getDisplay(midlet).setCurrent(storages);
	}

	public void commandAction(Command c, Displayable d) {
		if (c == back) {
			if (d == files) {
				Display.getDisplay(midlet).setCurrent(storages);
			} else {
				// Hands the screen back to LWUIT before the form is shown.
				com.sun.lwuit.Display.init(midlet);
				AppUi.menu.show();
			}
		} else if (c == List.SELECT_COMMAND) {
			int i = storages.getSelectedIndex();
			showFiles(storages.getString(i), paths[i]);
		}
	}

	/**
	 * Lists the files of the folder with the extensions the range classes use: jpg and gif for
	 * pictures, mp4 and 3gp for videos. A folder that is missing or cannot be read gives an empty
	 * list.
	 */
	private void showFiles(String title, String path) {
		files = new List(title, List.IMPLICIT);
		try {
			FileConnection folder = (FileConnection) Connector.open(path, Connector.READ);
			if (folder.exists()) {
				Enumeration e = folder.list();
				while (e.hasMoreElements()) {
					String name = (String) e.nextElement();
					if (image ? (name.endsWith("jpg") || name.endsWith("gif"))
							: (name.endsWith("mp4") || name.endsWith("3gp"))) {
						files.append(name, null);
					}
				}
			}
			folder.close();
		} catch (Exception e) {
		}
		files.addCommand(back);
		files.setCommandListener(this);
		Display.getDisplay(midlet).setCurrent(files);
	}
}
