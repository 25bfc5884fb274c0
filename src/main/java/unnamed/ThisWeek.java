/*
 * Scans two folders for pictures (jpg, gif) and videos (mp4, 3gp) whose last-modified date is one
 * of the eight calendar days ending today, and lays them out as buttons on the shared AppUi.menu.
 * getImageListThisWeek and getVideoListThisWeek return Vectors of GeneralClass entries. The four
 * getlist methods keep those in imageList and videoList and turn them into 2x3 grids or 1x3
 * strips, and the click listeners find an entry again from its button's position. actionPerformed
 * swaps the image and video views or opens the strip's more screen, and each branch starts a
 * background thread. The listener classes read and overwrite this object's fields, so the last
 * writer wins.
 */
package unnamed;

import com.sun.lwuit.Button;
import com.sun.lwuit.Container;
import com.sun.lwuit.Image;
import com.sun.lwuit.Label;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.layouts.GridLayout;
import com.sun.lwuit.plaf.Border;
import com.sun.lwuit.plaf.Style;

import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.io.file.FileConnection;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.List;
import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;
import javax.microedition.media.control.VideoControl;

/**
 * Handles clicks on its own buttons as an ActionListener and events of mediaPlayer as a
 * PlayerListener.
 */
public class ThisWeek implements ActionListener,PlayerListener {
	/**
	 * The GeneralClass entry last scanned or clicked. The scan loops, build loops and every
	 * listener overwrite it, so it holds a given entry only right after the assignment that set
	 * it.
	 */
	GeneralClass current;

	public Command yes = new Command("Yes", Command.SCREEN, 1);
	public Command no = new Command("No", Command.BACK, 2);
	/**
	 * Exit button, given its icon, position and single exit listener by DesignThisweek.
	 */
	public Button Ex = new Button();
	public Button home = new Button();
	public Button image2 = new Button();
	public Button video2 = new Button();
	/**
	 * The two view-toggle buttons. The view being shown gets the big icon and sits at y 160, ten
	 * pixels above the other at y 170.
	 */
	public Button imagetw = new Button();
	public Button videotw = new Button();
	Command pauseCommand;
	Command resumeCommand;
	Command backCommand;
	/**
	 * The Container* fields hold 1x3 strips and the Cont* fields 2x3 grids. The constructor
	 * creates all six, so the removeComponent calls in actionPerformed have an object to pass even
	 * before a list is built.
	 */
	public Container containerThisWeekimage;
	public Container ContainerThisWeekvideo;
	public Container ContainerThisWeekmusic;
	public Container contThisWeekimage;
	public Container ContThisWeekvideo;
	public Container ContThisWeekmusic;
	Image thumb;
	Image select;
	Image icon;
	/**
	 * Twelve slots each, made in the constructor; the listing methods fill at most the first six,
	 * and the strip and grid methods share these same slots.
	 */
	Button imageButtons[];
	Button videoButtons[];
	/**
	 * Latest scan results; a clicked button's position is used as an index into these.
	 */
	Vector imageList;
	Vector videoList;
	public Button moreThisWeek;
	/**
	 * Cleared before a load starts. ThisWeekMoreBuildThread loops while it is false and sets it
	 * when done, and ThisWeekMoreBackListener sets it early to end that loop.
	 */
	boolean loaded;
	String videoName;
	private Player mediaPlayer;
	/**
	 * The player whose video canvas is on screen, so a later STARTED event from the same player
	 * does not build the canvas again.
	 */
	private Player shownPlayer;
	/**
	 * The LCDUI list of videos made by ThisWeekGridVideoListener; playerUpdate returns to it at
	 * end of media.
	 */
	List list;
	javax.microedition.lcdui.Image videoThumb;
	private Button noPhotoButton;
	/**
	 * One stream field shared by this class and the image listeners; each reader opens, reads and
	 * closes it in turn.
	 */
	InputStream stream;
	Player musicPlayer;
	Image backImage;
	Button backButton;
	/**
	 * Sized to imageList.size() by getlistthisweek when there are over six pictures;
	 * ThisWeekMoreBuildThread fills it from slot 6 up.
	 */
	Button allButtons[];
	private Style moreStyle;
	public Button more;
	Container boxContainer;
	/**
	 * Loop counter of ThisWeekMoreItemListener, kept on this object.
	 */
	int index;
	InfiniteProgessBar progressBar;
	private ActionListener exitListener;
	
	public Image getSelect() {
		return select;
	}

	public void setSelect(Image select) {
		this.select = select;
	}

	public boolean isEvent() {
		return event;
	}

	public void setEvent(boolean event) {
		this.event = event;
	}
	/**
	 * When false, actionPerformed ignores every click; the constructor sets it true.
	 */
	public boolean event; 



	/**
	 * Walks pathName[0] and pathName[1] in order and returns matching pictures in listing order,
	 * first folder first. A missing folder is closed and skipped. Any exception inside a folder,
	 * including a pathName shorter than two, ends the scan of that folder but keeps what was
	 * found.
	 */
	public Vector getImageListThisWeek(String[] pathName, long timeStamp) {
		Vector imageList = new Vector();
		Date now = new Date();
		Calendar thisDate = Calendar.getInstance();
		thisDate.setTime(now);
		int todayDay = thisDate.get(Calendar.DAY_OF_MONTH);
		int todayStartMonth = thisDate.get(Calendar.MONTH);
		int todayStartYear = thisDate.get(Calendar.YEAR);

		for (int Index = 0; Index < 2; Index++) {

			FileConnection fileConn = null;

			try {
				fileConn = (FileConnection) Connector
						.open(pathName[Index], Connector.READ);
				if (fileConn.exists()) {
					Enumeration fileList;
					for (fileList = fileConn.list(); fileList
							.hasMoreElements();) {
						String entryName = (String) fileList.nextElement();
						String fileUrl = fileConn.getURL() + entryName;
						// endsWith is case-sensitive and checks no dot, so a name ending in JPG is
						// skipped while one ending in xjpg passes.
						if (!fileUrl.endsWith("jpg")
								&& !fileUrl.endsWith("gif")) {
							continue;
						}

						FileConnection entryConn = (FileConnection) Connector
								.open(fileUrl, Connector.READ);
						if (entryConn.exists()) {
							if (!entryConn.isDirectory()) {
								long lastModified = entryConn.lastModified();
								Date fileinfo = new Date();
								fileinfo.setTime(lastModified);
								Calendar thatDate = Calendar.getInstance();
								thatDate.setTime(fileinfo);
								int thatDay = thatDate
										.get(Calendar.DAY_OF_MONTH);
								int thatMonth = thatDate.get(Calendar.MONTH);
								int thatYear = thatDate.get(Calendar.YEAR);
								long todayMillis = now.getTime();
								// 86400000 ms is one day, so startMillis is seven 24-hour days
								// before now, at the same time of day.
								long startMillis = todayMillis - 86400000L * 7;

								Date start = new Date();
								start.setTime(startMillis);
								Calendar startDate = Calendar.getInstance();
								startDate.setTime(start);
								// day numbers of the eight days up to today, each set again from its own date below
								int days[] = new int[8];
								for (int i = 0; i < 7; i++) {
									days[0] = startDate
											.get(Calendar.DAY_OF_MONTH);
									days[1] = startDate
											.get(Calendar.DAY_OF_MONTH) + 1;

									days[2] = startDate
											.get(Calendar.DAY_OF_MONTH) + 2;

									days[3] = startDate
											.get(Calendar.DAY_OF_MONTH) + 3;

									days[4] = startDate
											.get(Calendar.DAY_OF_MONTH) + 4;

									days[5] = startDate
											.get(Calendar.DAY_OF_MONTH) + 5;

									days[6] = startDate
											.get(Calendar.DAY_OF_MONTH) + 6;
								}
								int Month = startDate.get(Calendar.MONTH) + 1;

								int Year = startDate.get(Calendar.YEAR);

								// One entry per file, made before the date test; current points at
								// it even when the file does not match.
								GeneralClass daysData = new GeneralClass();

								current = daysData;

								// A file matches if its date is one of start+0..start+7, each
								// day with its own month and year. From the 3rd that is the 3rd
								// to today (the 10th). The days are distinct, so each file is
								// added at most once.
								for (int i = 0; i < days.length; i++) {
									startDate.setTime(new Date(startMillis + 86400000L * i));
									days[i] = startDate.get(Calendar.DAY_OF_MONTH);
									Month = startDate.get(Calendar.MONTH) + 1;
									Year = startDate.get(Calendar.YEAR);
									if (thatDay == days[i]
											&& thatYear == Year
											&& thatMonth == (Month - 1)) {
										daysData.filename = entryName;

										daysData.path = fileUrl;

										imageList.addElement(daysData);
									}

								}
							}
						}
						// Closed for every entry that passed the extension test, whether or not it
						// matched.
						entryConn.close();
					}
					fileConn.close();
				} else {

					fileConn.close();
				}
			} catch (Exception e) {
				String msg = e.getMessage();

			}
		}
		return imageList;
	}
	/**
	 * Builds the 2x3 grid of this week's pictures on AppUi.menu: up to six 30x30 thumbnails, and a
	 * more button when there are over six. Any exception ends the build without a message, leaving
	 * the menu as far as it got.
	 */
	public void getlistthisweek() {
		contThisWeekimage = new Container(new GridLayout(2, 3));
		contThisWeekimage.setScrollableY(true);
		contThisWeekimage.setScrollableX(true);
		contThisWeekimage.setSmoothScrolling(true);
		contThisWeekimage.setScrollIncrement(200);
		

		try {
			System.out.println("getlist");
			imageList = getImageListThisWeek(Constant.imagepath, 0);
			// The menu is shown once before thumbnails are decoded and again after they are added.
			AppUi.menu.show();
			if (imageList.size() != 0) {
				System.out.println("vector inside");
				for (Enumeration e = imageList.elements(); e.hasMoreElements();) {

					Object obj = e.nextElement();

				}

				// Button i is both imageButtons[i] and the i-th entry of imageList. ThisWeekGridImageListener
				// relies on this through getComponentIndex. imageButtons has 12 slots, so six
				// always fits.
				for (int i = 0; i < imageList.size() && i < 6; i++) {
					current = (GeneralClass) imageList.elementAt(i);

					FileConnection conn = (FileConnection) Connector
							.open(current.path);
					if (conn.exists()) {
						stream = conn.openInputStream();

						// Resizeimage.getThumbFromFile turns the file's stream into bytes, which
						// Image.createImage decodes; the button shows them scaled to 30x30.
						byte[] bytes = Resizeimage.getThumbFromFile(stream);
						thumb = Image.createImage(bytes, 0, bytes.length);
						Style imageStyle = new Style();
						imageStyle.setBgColor(0x1d5cc3);
						
						imageStyle.setBorder(Border.createRoundBorder(12, 5,
								0x1d5cc3));
						imageButtons[i] = new Button(thumb.scaled(30, 30));
						imageButtons[i].setSmoothScrolling(true);
						imageButtons[i].setStyle(imageStyle);
						imageButtons[i].addActionListener(new ThisWeekGridImageListener(this));
						

						// i is below 6 in this loop, so this test holds and every picture that was
						// read is added.
						if (i <= 0 || i < 2 || i < 3 || i < 4 || i < 5
								|| i < 6) {
						contThisWeekimage.addComponent(imageButtons[i]);
						}
						contThisWeekimage.setX(90);
						contThisWeekimage.setY(120);

						conn.close();
						stream.close();
					} else {
						thumb = Image.createImage("/nophoto.png");
						  noPhotoButton = new Button(
								thumb.scaledHeight(50));
						noPhotoButton.getStyle().setBgTransparency(0x0);
						noPhotoButton.setBorderPainted(false);
						contThisWeekimage.addComponent(noPhotoButton);
						contThisWeekimage.setX(125);
						contThisWeekimage.setY(130);
						
						if (contThisWeekimage.getParent() == null) AppUi.menu
								.addComponent(contThisWeekimage);
						AppUi.menu
						.show();
						
					}
				}

				if (contThisWeekimage.getParent() == null) AppUi.menu.addComponent(contThisWeekimage);

				// With over six entries, allButtons gets one slot per entry; for 9 entries that is
				// 9 slots, of which ThisWeekMoreBuildThread fills 6 to 8. The more button opens
				// ThisWeekMoreListener.
				if (imageList.size() > 6) {
					allButtons = new Button[imageList.size()];
					moreStyle = new Style();
					moreStyle.setBgColor(0xffcc66);
					moreStyle.setBorder(Border.createRoundBorder(12, 5,
							0xffcc66));
					Image moreImage = Image.createImage("/morebtn.png");
					
					 more = new Button(moreImage);
					
					more.setStyle(moreStyle);
					more.addActionListener(new ThisWeekMoreListener(this));
					more.setX(253);
					more.setY(130);
					AppUi.menu.addComponent(more);
					AppUi.menu.show();
				}

				AppUi.menu.show();

			} else {
				// No picture this week: the grid holds only the no-photo placeholder.
				thumb = Image.createImage("/nophoto.png");
				  noPhotoButton = new Button(
						thumb.scaledHeight(50));
				noPhotoButton.getStyle().setBgTransparency(0x0);
				noPhotoButton.setBorderPainted(false);
				contThisWeekimage.addComponent(noPhotoButton);
				contThisWeekimage.setX(125);
				contThisWeekimage.setY(130);
				AppUi.menu.addComponent(contThisWeekimage);
				AppUi.menu.show();

			}
		} catch (Exception e) {

		}

	}

	/**
	 * This is the 1x3 strip version of the image list, with up to three thumbnails at 40x40.
	 * ThisWeekStripImageListener maps clicks back through containerThisWeekimage.
	 */
	public void getlistimageThisweek() {
		containerThisWeekimage = new Container(new GridLayout(1, 3));
		containerThisWeekimage.setScrollableY(true);
		containerThisWeekimage.setScrollableX(true);
		containerThisWeekimage.setSmoothScrolling(true);
		
		containerThisWeekimage.setScrollIncrement(200);
		
		try {
			System.out.println("getlist");
			imageList = getImageListThisWeek(Constant.imagepath, 0);

			if (imageList.size() != 0) {
				System.out.println("vector inside");
				for (Enumeration e = imageList.elements(); e.hasMoreElements();) {

					Object obj = e.nextElement();

				}

				for (int i = 0; i < imageList.size() && i < 3; i++) {
					current = (GeneralClass) imageList.elementAt(i);

					FileConnection conn = (FileConnection) Connector
							.open(current.path);
					// Unlike the grid, a file that no longer exists adds no placeholder here.
					if (conn.exists()) {
						stream = conn.openInputStream();

						byte[] bytes = Resizeimage.getThumbFromFile(stream);
						thumb = Image.createImage(bytes, 0, bytes.length);
						Style imageStyle = new Style();
						imageStyle.setBgColor(0x1d5cc3);
						imageStyle.setBorder(Border.createRoundBorder(12, 5,
								0x1d5cc3));
						imageButtons[i] = new Button(thumb.scaled(40, 40));

						imageButtons[i].setStyle(imageStyle);
						imageButtons[i].addActionListener(new ThisWeekStripImageListener(this));
						if (i <= 0 || i < 2 || i < 3) {

						containerThisWeekimage.addComponent(imageButtons[i]);
						}
						containerThisWeekimage.setX(80);
						containerThisWeekimage.setY(112);

						conn.close();
						stream.close();
					} 
				}

				// Added without a parent check because containerThisWeekimage was created new at
				// the top of this method.
				AppUi.menu.addComponent(containerThisWeekimage);

				// moreThisWeek is replaced by a new button whose listener is this object;
				// actionPerformed recognizes it by comparing against this field.
				if (imageList.size() > 3) {
					icon = Image.createImage("/morebtn.png");
					moreThisWeek = new Button(icon);

					moreThisWeek.setX(235);
					moreThisWeek.setY(125);
					moreThisWeek.getStyle().setBgTransparency(0);
					moreThisWeek.setBorderPainted(false);
					moreThisWeek.addActionListener(this);
					AppUi.menu.addComponent(moreThisWeek);
					AppUi.menu.show();

				}

				AppUi.menu.show();

			} else {
				thumb = Image.createImage("/nophoto.png");
				noPhotoButton = new Button(
						thumb.scaledHeight(50));
				noPhotoButton.getStyle().setBgTransparency(0x0);
				noPhotoButton.setBorderPainted(false);
				containerThisWeekimage.addComponent(noPhotoButton);
				containerThisWeekimage.setX(125);
				containerThisWeekimage.setY(110);
				AppUi.menu.addComponent(containerThisWeekimage);
				AppUi.menu.show();

			}
		} catch (Exception e) {

		}

	}

	/**
	 * Same two-folder scan and eight-day date test as getImageListThisWeek, keeping names that end
	 * in mp4 or 3gp.
	 */
	public Vector getVideoListThisWeek(String[] path, long timeStamp) {
		Vector videoList = new Vector();
		Date now = new Date();
		Calendar thisDate = Calendar.getInstance();
		thisDate.setTime(now);
		int todayDay = thisDate.get(Calendar.DAY_OF_MONTH);
		int todayStartMonth = thisDate.get(Calendar.MONTH);
		int todayStartYear = thisDate.get(Calendar.YEAR);

		for (int Index = 0; Index < 2; Index++) {

			FileConnection filecon = null;
			try {
				filecon = (FileConnection) Connector.open(path[Index],
						Connector.READ);
				if (filecon.exists()) {
					Enumeration enumeration = filecon.list();
					while (enumeration.hasMoreElements()) {
						String entryName = (String) enumeration.nextElement();
						String fileUrl = filecon.getURL() + entryName;
						if (!fileUrl.endsWith("mp4")
								&& !fileUrl.endsWith("3gp")) {
							continue;
						}

						FileConnection entryConn = (FileConnection) Connector
								.open(fileUrl, Connector.READ);
						if (entryConn.exists()) {
							if (!entryConn.isDirectory()) {
								long lastModified = entryConn.lastModified();
								Date fileinfo = new Date();
								fileinfo.setTime(lastModified);
								Calendar thatDate = Calendar.getInstance();
								thatDate.setTime(fileinfo);
								int thatDay = thatDate
										.get(Calendar.DAY_OF_MONTH);
								int thatMonth = thatDate.get(Calendar.MONTH);
								int thatYear = thatDate.get(Calendar.YEAR);
								long todayMillis = now.getTime();
								long startMillis = todayMillis - 86400000L * 7;

								Date start = new Date();
								start.setTime(startMillis);
								Calendar startDate = Calendar.getInstance();
								startDate.setTime(start);
								// day numbers of the eight days up to today, each set again from its own date below
								int days[] = new int[8];
								for (int i = 0; i < 7; i++) {
									days[0] = startDate
											.get(Calendar.DAY_OF_MONTH);
									days[1] = startDate
											.get(Calendar.DAY_OF_MONTH) + 1;

									days[2] = startDate
											.get(Calendar.DAY_OF_MONTH) + 2;

									days[3] = startDate
											.get(Calendar.DAY_OF_MONTH) + 3;

									days[4] = startDate
											.get(Calendar.DAY_OF_MONTH) + 4;

									days[5] = startDate
											.get(Calendar.DAY_OF_MONTH) + 5;

									days[6] = startDate
											.get(Calendar.DAY_OF_MONTH) + 6;
								}
								int Month = startDate.get(Calendar.MONTH) + 1;

								int Year = startDate.get(Calendar.YEAR);

								GeneralClass daysData = new GeneralClass();

								current = daysData;

								for (int i = 0; i < days.length; i++) {
									startDate.setTime(new Date(startMillis + 86400000L * i));
									days[i] = startDate.get(Calendar.DAY_OF_MONTH);
									Month = startDate.get(Calendar.MONTH) + 1;
									Year = startDate.get(Calendar.YEAR);
									if (thatDay == days[i]
											&& thatYear == Year
											&& thatMonth == (Month - 1)) {
										daysData.filename = entryName;

										daysData.path = fileUrl;

										videoList.addElement(daysData);
									}

								}
							}
						}
						entryConn.close();
					}
					filecon.close();
				} else {

					filecon.close();
				}
			} catch (Exception e) {
				String msg = e.getMessage();

			}
		}
		return videoList;
	}
	/**
	 * Video grid: up to six identical video_player icons, each opening ThisWeekGridVideoListener,
	 * which lists all of videoList rather than the tapped entry. For 4 videos the grid shows 4
	 * icons, and videoName ends as the filename of the last one.
	 */
	public void getlistvideothisweek() {
		ContThisWeekvideo = new Container(new GridLayout(2, 3));
		ContThisWeekvideo.setScrollableY(true);
		ContThisWeekvideo.setScrollableX(true);
		ContThisWeekvideo.setSmoothScrolling(true);
		ContThisWeekvideo.setScrollIncrement(200);
		

		try {
			System.out.println("getlist");
			videoList = getVideoListThisWeek(Constant.videopath, 0);

			if (videoList.size() != 0) {
				System.out.println("vector inside");
				for (Enumeration e = videoList.elements(); e.hasMoreElements();) {

					Object obj = e.nextElement();

				}

				for (int i = 0; i < videoList.size() && i < 6; i++) {
					current = (GeneralClass) videoList.elementAt(i);
					videoName = current.filename;
					icon = Image.createImage("/video_player.png");

					// videoButtons[i] holds icon i, which ThisWeekGridVideoListener matches
					// against the source of a click.
					videoButtons[i] = new Button(icon.scaled(30, 30));
					videoButtons[i].getStyle().setBgTransparency(0);
					videoButtons[i].setBorderPainted(false);
					videoButtons[i].addActionListener(new ThisWeekGridVideoListener(this));

					if (i <= 0 || i < 2 || i < 3
							|| i < 4 || i < 5 || i < 6) {

					ContThisWeekvideo.addComponent(videoButtons[i]);
					}
   
					ContThisWeekvideo.setX(90);
					ContThisWeekvideo.setY(120);
				}

				AppUi.menu.addComponent(ContThisWeekvideo);

				AppUi.menu.show();

			} else {
				thumb = Image.createImage("/no-video.png");
				noPhotoButton = new Button(
						thumb.scaledHeight(50));
				noPhotoButton.getStyle().setBgTransparency(0x0);
				noPhotoButton.setBorderPainted(false);
				ContThisWeekvideo.addComponent(noPhotoButton);
				ContThisWeekvideo.setX(125);
				ContThisWeekvideo.setY(130);
				AppUi.menu
						.addComponent(ContThisWeekvideo);
				AppUi.menu.show();
				

			}
		} catch (Exception e) {

		}

	}

	/**
	 * Strip version of the video list with up to three 40x40 icons; no more button is added for
	 * videos.
	 */
	public void getlistvideoThisweek() {
		ContainerThisWeekvideo = new Container(new GridLayout(1, 3));
		ContainerThisWeekvideo.setScrollableY(true);
		ContainerThisWeekvideo.setScrollableX(true);
		ContainerThisWeekvideo.setSmoothScrolling(true);
		ContainerThisWeekvideo.setScrollIncrement(200);
		

		try {
			System.out.println("getlist");
			videoList = getVideoListThisWeek(Constant.videopath, 0);

			if (videoList.size() != 0) {
				System.out.println("vector inside");
				for (Enumeration e = videoList.elements(); e.hasMoreElements();) {

					Object obj = e.nextElement();

				}

				for (int i = 0; i < videoList.size() && i < 3; i++) {
					current = (GeneralClass) videoList.elementAt(i);
					videoName = current.filename;
					icon = Image.createImage("/video_player.png");

					videoButtons[i] = new Button(icon.scaled(40, 40));
					videoButtons[i].getStyle().setBgTransparency(0);
					videoButtons[i].setBorderPainted(false);
					videoButtons[i].addActionListener(new ThisWeek$5(this));
				
					if (i <= 0 || i < 2 || i < 3) {

					ContainerThisWeekvideo.addComponent(videoButtons[i]);
                   }
					ContainerThisWeekvideo.setX(80);
					ContainerThisWeekvideo.setY(112);
				}
				AppUi.menu
						.addComponent(ContainerThisWeekvideo);

				if (videoList.size() > 3) {
				}

				AppUi.menu.show();

			} else {
				thumb = Image.createImage("/no-video.png");
				  noPhotoButton = new Button(
						thumb.scaledHeight(50));
				noPhotoButton.getStyle().setBgTransparency(0x0);
				noPhotoButton.setBorderPainted(false);
				ContainerThisWeekvideo.addComponent(noPhotoButton);
				ContainerThisWeekvideo.setX(125);
				ContainerThisWeekvideo.setY(110);
				AppUi.menu
						.addComponent(ContainerThisWeekvideo);
				AppUi.menu.show();
				
			}
		} catch (Exception e) {

		}

	}

	/**
	 * The previous mediaPlayer is closed first, so only one is open here at a time; its listener
	 * is this object, so playerUpdate receives its events.
	 */
	public void playmedia(String url) throws IOException, MediaException {
		if (mediaPlayer != null) mediaPlayer.close();
		mediaPlayer = Manager.createPlayer(url);
		mediaPlayer.addPlayerListener(this);
		mediaPlayer.start();
		mediaPlayer.realize();
	}

	/**
	 * The strings "started" and "endOfMedia" are the PlayerListener STARTED and END_OF_MEDIA
	 * values. The video canvas is shown only when the player offers a VideoControl. At end of
	 * media, the display goes back to list, which ThisWeekGridVideoListener sets.
	 */
	public void playerUpdate(Player player, String event, Object eventData) {
		VideoControl vc = null;
		// A new canvas is made for every event but used only when a new player starts.
		Canvas canvas = new VideoCanvas();
		if (event.equals("started")) {
			vc = (VideoControl) player.getControl("VideoControl");
			// Resume's second STARTED keeps the canvas already shown (the display mode is set once).
			if (vc != null && player != shownPlayer) {
				shownPlayer = player;
				vc.initDisplayMode(VideoControl.USE_DIRECT_VIDEO, canvas);
				try {
					// A MediaException here is ignored, so the video stays at its default size
					// where full screen is refused.
					vc.setDisplayFullScreen(true);
				} catch (MediaException me) {
				}
				vc.setVisible(true);
				canvas.addCommand(resumeCommand);
				canvas.addCommand(pauseCommand);
				canvas.addCommand(backCommand);
				canvas.setCommandListener(new ThisWeek$6(this, player));
				Display.getDisplay(TimeLine.mid).setCurrent(canvas);
			}
		} else if (event.equals("endOfMedia")) {
		// The finished player is closed and the display goes back to the video list.
		player.close();
		Display.getDisplay(TimeLine.mid).setCurrent(list);
		}
		
	}
	/**
	 * Unlike playmedia, the player is realized before start and its events go to a separate
	 * listener object.
	 */
	public void playmusic(String url) throws IOException, MediaException {

		System.gc();
		musicPlayer = Manager.createPlayer(url);

		musicPlayer.realize();
		PlayerListener playerListener = new ThisWeek$7(this);

		musicPlayer.addPlayerListener(playerListener);
		musicPlayer.start();
	}
	/**
	 * Acts only while event is true. The three tests are independent, but imagetw, videotw and
	 * moreThisWeek are separate buttons, so one click matches at most one of them.
	 */
	public void actionPerformed(ActionEvent ev) {
		if (event) {
			if (ev.getSource().equals(imagetw)) {
				loaded  = false;
				// Clearing both grids, the music grid and the more button removes whichever view
				// was on the menu before the image loader starts.
				AppUi.menu.removeComponent(contThisWeekimage);
				AppUi.menu.removeComponent(ContThisWeekvideo);
				AppUi.menu.removeComponent(ContThisWeekmusic);
				AppUi.menu.removeComponent(more);

				
				try {
					// The spinner uses the wait image; if loading it fails, the progressBar from
					// an earlier load is placed instead.
					Image image = Image.createImage("/waitwait.png");
					progressBar = new InfiniteProgessBar(image);
					
				} catch (IOException e1) {
					e1.printStackTrace();
				}
				progressBar.setX(140);
				progressBar.setY(150);
				AppUi.menu.addComponent(progressBar);
				ThisWeek$8 background = new ThisWeek$8(this);
                  background.start();
                  Image galleryIcon = null;
                  Image videoIcon = null;
                  try {


                      galleryIcon = Image.createImage("/gallerybig.png");
			 		  videoIcon = Image.createImage("/videosmall.png");

                  }catch (IOException e1) {
					 e1.printStackTrace();
					}
                  // The image view is now current, so imagetw gets the big gallery icon at y 160
                  // and videotw the small video icon at y 170.
                  imagetw.setX(16);
                  imagetw.setY(160);
                  
				  imagetw.setIcon(galleryIcon);
					  imagetw.getStyle().setBgTransparency(0);
					  imagetw.setBorderPainted(false);  
					  videotw.setX(242);
						videotw.setY(170);
						
					  videotw.setIcon(videoIcon);
						  videotw.getStyle().setBgTransparency(0);
						  videotw.setBorderPainted(false);
			}
			
			
			// Mirror of the image branch: the same views are cleared, the video loader starts with
			// no spinner, and videotw takes the big icon at y 160.
			if (ev.getSource().equals(videotw)) {
				loaded  = false;
				AppUi.menu.removeComponent(contThisWeekimage);
				AppUi.menu.removeComponent(ContThisWeekvideo);
				AppUi.menu.removeComponent(ContThisWeekmusic);
				AppUi.menu.removeComponent(more);
				ThisWeek$9 background = new ThisWeek$9(this);
                  background.start();
                  Image galleryIcon = null;
                  Image videoIcon = null;
                  try {


                	  galleryIcon = Image.createImage("/gallerysmall.png");
			 		  videoIcon = Image.createImage("/videobig.png");

                  }catch (IOException e1) {
					 e1.printStackTrace();
					}
                  imagetw.setX(16);
                  imagetw.setY(170);
					  imagetw.setIcon(galleryIcon);
						  imagetw.getStyle().setBgTransparency(0);
						  imagetw.setBorderPainted(false);  
						  videotw.setX(242);
							videotw.setY(160);
							
						  videotw.setIcon(videoIcon);
							  videotw.getStyle().setBgTransparency(0);
							  videotw.setBorderPainted(false);
				
			}
				// The strip's more button rebuilds the whole menu, then shows a spinner and a
				// Loading label that the thread built here is given.
				if (ev.getSource().equals(moreThisWeek)) {
					loaded  = false;
					

					DesignThisweek();
					try {

						Image image = Image.createImage("/waitwait.png");
						progressBar = new InfiniteProgessBar(image);
					} catch (IOException e1) {
						e1.printStackTrace();
					}
					progressBar.setX(140);
					progressBar.setY(150);

					AppUi.menu.addComponent(progressBar);
					final Label l = new Label("Loading...");
					l.getStyle().setBgTransparency(0x0);
					l.setBorderPainted(false);

					l.setX(110);
					l.setY(120);
					AppUi.menu.addComponent(l);
					ThisWeek$10 background = new ThisWeek$10(this, l);

					background.start();
					
					 Image galleryIcon = null;
	                  Image videoIcon = null;
	                      try {
	                    	  galleryIcon = Image.createImage("/gallerybig.png");
					 		  videoIcon = Image.createImage("/videosmall.png");

	                     }catch (IOException e1) {
						 e1.printStackTrace();
						}
	                     imagetw.setX(16);
	                     imagetw.setY(160);
	          				  imagetw.setIcon(galleryIcon);
						imagetw.getStyle().setBgTransparency(0);
						  imagetw.setBorderPainted(false);  
						  videotw.setX(242);
						videotw.setY(170);
					  videotw.setIcon(videoIcon);
						  videotw.getStyle().setBgTransparency(0);
						  videotw.setBorderPainted(false);   
				}
		}
	}
	/**
	 * Rebuilds the this-week menu from scratch. It creates a new AppUi so that its recentthisweek
	 * and oldthisweek buttons can be wired here. Each call registers this on imagetw and videotw,
	 * and the exit listener on Ex, once.
	 */
	public void DesignThisweek() {

		// The new AppUi supplies the recentthisweek and oldthisweek buttons wired below and its
		// Home and Exit buttons.
		AppUi ui = new AppUi("dd", TimeLine.mid);
		 AppUi.menu.removeAll();
		 AppUi.menu.removeComponent(image2);
		 AppUi.menu.removeComponent(video2);
		 AppUi.menu.removeComponent(ui.Home);
		 AppUi.menu.removeComponent(ui.Exit);
		Image backgroundImage = null;
		try {
			backgroundImage = Image.createImage("/bg.png");
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The background is added first, so the components added after it are painted over it.
		Label bg = new Label(backgroundImage);
		bg.setX(0);
		bg.setY(0);
		bg.getStyle().setBgTransparency(0);
		bg.setBorderPainted(false);
		AppUi.menu.addComponent(bg);

		Image timelineImage = null;
		try {
			timelineImage = Image.createImage("/timeline.png");
		} catch (Exception e) {
			e.printStackTrace();
		}
		Label timelineLabel = new Label(timelineImage);
		timelineLabel.setX(0);
		timelineLabel.setY(0);
		timelineLabel.getStyle().setBgTransparency(0);
		timelineLabel.setBorderPainted(false);
		AppUi.menu.addComponent(timelineLabel);

		Image recImage = null;
		try {
			recImage = Image.createImage("/recent.png");

		} catch (IOException e) {
			e.printStackTrace();
		}
         // recentthisweek and oldthisweek are stored on the new ui, and their listeners are given
         // that same ui.
         ui.recentthisweek = new Button(recImage);
		 ui.recentthisweek.getStyle().setBgTransparency(0);
		 ui.recentthisweek.setBorderPainted(false);
		 ui.recentthisweek.setX(105);
		 ui.recentthisweek.setY(40);
		 ui.recentthisweek.addActionListener(new ThisWeek$11(this, ui));
		Image weekImage = null;
		try {
			weekImage = Image.createImage("/thisweek.png");
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The this-week marker is a plain Label, not a button, sitting between recent at y 40 and
		// older at y 205.
		Label week = new Label(weekImage);
		week.setX(105);
		week.setY(80);
		week.getStyle().setBgTransparency(0);
		week.setBorderPainted(false);

		Image olderImage = null;
		try {
			olderImage = Image.createImage("/older.png");
		} catch (Exception e) {
			e.printStackTrace();
		}
		ui.oldthisweek = new Button(olderImage);
		 ui.oldthisweek.getStyle().setBgTransparency(0);
		 ui.oldthisweek.setBorderPainted(false);
		 ui.oldthisweek.setX(105);
		 ui.oldthisweek.setY(205);
		 ui.oldthisweek.addActionListener(new ThisWeek$12(this, ui));
		    Image galleryIcon = null;
            Image videoIcon = null;
			try {


              galleryIcon = Image.createImage("/gallerysmall.png");
		 	  videoIcon = Image.createImage("/videosmall.png");

            }catch (IOException e1) {
			   e1.printStackTrace();
			}
			 imagetw.setX(16);
			 imagetw.setY(170);
			 imagetw.setIcon(galleryIcon);
			 imagetw.getStyle().setBgTransparency(0);
			 imagetw.setBorderPainted(false);
			 imagetw.removeActionListener(this);
			 imagetw.addActionListener(this);
				  videotw.setX(242);
				  videotw.setY(170);
				  videotw.setIcon(videoIcon);
				  videotw.getStyle().setBgTransparency(0);
				  videotw.setBorderPainted(false);
				  videotw.removeActionListener(this);
				  videotw.addActionListener(this);

				  AppUi.menu.addComponent(imagetw);
			AppUi.menu.addComponent(videotw);
		
			AppUi.menu.addComponent(ui.oldthisweek);
			AppUi.menu.addComponent(week);
			AppUi.menu.addComponent(ui.recentthisweek);
				
				
			Image exImage = null;
	 		try {
	 		exImage = Image.createImage("/exit.png");
				} catch (IOException e1) {
				  e1.printStackTrace();				
				 }
			 Ex.setIcon(exImage);
			 Ex.getStyle().setBgTransparency(0);
			 Ex.setBorderPainted(false);
					Ex.setX(285);
					Ex.setY(4);
                    // exitListener is kept in a field so the listener from the previous call can
                    // be removed before the new one is added.
                    Ex.removeActionListener(exitListener);
                    Ex.addActionListener(exitListener = new ThisWeek$13(this, ui));

           AppUi.menu.addComponent(Ex);
				 // The theme is refreshed and the form shown after every component is added, so
				 // the rebuilt menu appears in one pass.
				 AppUi.menu.refreshTheme();
				 AppUi.menu.flushReplace();
				 AppUi.menu.setFocusable(true);
				 AppUi.menu.getFocused();
				 AppUi.menu.show();

	}

	/**
	 * Starts the thread built here and returns without waiting for it.
	 */
	public void startFacebookUpload() {
		ThisWeek$14 upload = new ThisWeek$14(this);
		upload.start();
	}



	
	/**
	 * Creates the player commands, the six containers and twelve-slot button arrays, and empty
	 * moreThisWeek and more buttons, so later code can pass these fields before any list is built.
	 */
	public ThisWeek() {
		
		
		new Command("Stop", Command.SCREEN, 1);
		  pauseCommand = new Command("Pause", Command.SCREEN, 1);
		 resumeCommand = new Command("Resume", Command.SCREEN, 1);
		 backCommand = new Command("BackList", Command.EXIT, 1);
		 containerThisWeekimage = new Container(new GridLayout(1, 3));
		 ContainerThisWeekvideo = new Container(new GridLayout(1, 3));
		 ContainerThisWeekmusic = new Container(new GridLayout(1, 3));
		 contThisWeekimage = new Container(new GridLayout(2, 3));
		 ContThisWeekvideo = new Container(new GridLayout(2, 3));
		 ContThisWeekmusic = new Container(new GridLayout(2, 6));
		 imageButtons = new Button[12];
		 videoButtons = new Button[12];
		moreThisWeek = new Button();
	     loaded = false;
		more = new Button();
		 event=true;
		 paused = false;

	}

	/**
	 * ARGB pixels of the last picture opened, from Image.getRGB, set by the image listeners; its
	 * length is width times height.
	 */
	int[] renderData;

	public int[] getRenderdata() {
		return renderData;

	}

	public void setRenderdata(int[] renderData) {
		this.renderData = renderData;
	}
	boolean paused;
}// end of class
