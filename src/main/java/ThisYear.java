/*
 * Builds the "this year" timeline screen. It scans two media folders for JPG and GIF images and
 * MP4 and 3GP videos whose last-modified year matches the current year, and shows them as buttons
 * on the shared LWUIT form AppUi.menu. DesignThisyear lays out the fixed chrome and the image and
 * video tab buttons, and their taps reach actionPerformed, which starts a background thread that
 * fills a grid through getlistthisyear or getlistvideothisyear. Tapping an image opens a detail
 * form and stores its pixels in selectImage and renderData, which startFacebookUpload sends.
 * Tapping a video opens an LCDUI List whose choice goes to playmedia, and playerUpdate then shows
 * the video on a canvas. The fields item, imageList, videoList, done and event are shared by all
 * handlers and threads, so each list has to be loaded before its buttons are tapped.
 */
import com.sun.lwuit.Button;
import com.sun.lwuit.Container;
import com.sun.lwuit.Form;
import com.sun.lwuit.Image;
import com.sun.lwuit.Label;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.layouts.BoxLayout;
import com.sun.lwuit.layouts.CoordinateLayout;
import com.sun.lwuit.layouts.GridLayout;
import com.sun.lwuit.plaf.Border;
import com.sun.lwuit.plaf.Style;

import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Random;
import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.io.file.FileConnection;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Gauge;
import javax.microedition.lcdui.List;
import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;
import javax.microedition.media.control.VideoControl;
import javax.microedition.media.control.VolumeControl;

public class ThisYear implements ActionListener, PlayerListener {

	/**
	 * Holds the list entry created or read most recently. The scanners, the builders and every
	 * click handler overwrite it, and playmusic prints its filename, so its value is whatever the
	 * latest of those stored.
	 */
	GeneralClass item;

	/**
	 * These are the commands of the exit confirmation alert built in DesignThisyear. Its listener
	 * compares by identity against these exact instances.
	 */
	public Command yes = new Command("Yes", Command.SCREEN, 1);
	public Command no = new Command("No", Command.BACK, 2);

	public Button home = new Button();

	public Button image6 = new Button();
	public Button video6 = new Button();
	/**
	 * These are the tab buttons for the image and video lists. DesignThisyear positions them and
	 * routes their taps to this class's actionPerformed, which swaps their big and small icons to
	 * mark the active tab.
	 */
	public Button imagety = new Button();
	public Button videoty = new Button();

	/**
	 * These commands are shared by the video canvas, the music form and the video selection List.
	 * Handlers compare them with ==, so the same instances must be both added and checked.
	 */
	Command stopCommand = new Command("Stop", Command.SCREEN, 1);
	Command pauseCommand = new Command("Pause", Command.SCREEN, 1);
	Command resumeCommand = new Command("Resume", Command.SCREEN, 1);
	Command backCommand = new Command("BackList", Command.EXIT, 1);

	/**
	 * These are one-row, three-cell previews filled by getlistimageThisyear and
	 * getlistvideoThisyear. Each call replaces the container before filling it.
	 */
	public Container containerThisYearimage = new Container(new GridLayout(1, 3));
	public Container ContainerThisYearvideo = new Container(new GridLayout(1, 3));
	public Container ContainerThisYearmusic = new Container(new GridLayout(1, 3));

	/**
	 * These are two-row, six-column grids for up to 12 items, rebuilt by getlistthisyear and
	 * getlistvideothisyear. The tab handlers remove them from the menu before a reload so that the
	 * previous grid is not left under the new one.
	 */
	public Container contThisYearimage = new Container(new GridLayout(2, 6));
	public Container ContThisYearvideo = new Container(new GridLayout(2, 6));
	public Container ContThisYearmusic = new Container(new GridLayout(2, 6));

	Image currentImage;
	Image selectImage;
	Image icon;

	/**
	 * Slot i holds the button built from list entry i. Click handlers therefore find their entry
	 * by scanning for the source button and reading the same index from imageList or videoList.
	 * The preview methods reuse slots 0 to 2.
	 */
	Button imageButtons[] = new Button[12];
	Button videoButtons[] = new Button[12];

	Vector imageList;
	Vector videoList;

	public Button moreThisYear = new Button();
	/**
	 * This is the loop flag of the loader threads. A handler clears it before or inside run, the
	 * pass builds one list, and the pass then sets it again, so each thread start gives one pass.
	 * Every loader shares this one field.
	 */
	boolean done = false;

	private String videoName;
	private Player videoPlayer;
	private List mediaList;
	/**
	 * This icon is loaded for each row of the video selection List and passed through
	 * Resizeimage.createThumbnail before being appended.
	 */
	private javax.microedition.lcdui.Image listThumb;
	private Button noPhotoButton;
	private InputStream inputStream;

	private Player musicPlayer;

	private Image backImage;
	private Button backButton;

	/**
	 * Sized to the whole image list so that index k matches imageList entry k. Slots 0 to 11 stay
	 * null because the overflow form fills only from index 12.
	 */
	private Button[] restButtons;
	private Style moreStyle;
	public Button more = new Button();

	Container restContainer;
	/**
	 * Loop index of the overflow-button click handler. It is kept as a field and reset to 0 on
	 * each click.
	 */
	int buttonIndex;
	public InfiniteProgessBar bar;

	/**
	 * Gates input to actionPerformed. Loader threads set it false while building a list and true
	 * afterwards, so tab and more taps are dropped during a load.
	 */
	public boolean event = true;
	/**
	 * Holds the ARGB pixels of the image last opened from a thumbnail. startFacebookUpload
	 * combines them with selectImage's width and height, so both must describe the same image.
	 */
	int[] renderData;

	public Image getSelect() {
		return selectImage;
	}

	public void setSelect(Image select) {
		this.selectImage = select;
	}

	public boolean isEvent() {
		return event;
	}

	public void setEvent(boolean event) {
		this.event = event;
	}

	boolean flag = false;

	/**
	 * Returns entries for files in paths[0] and paths[1] whose names end in jpg or gif and whose
	 * last-modified year equals the current year. Entries keep folder order, with the first folder
	 * first. Any exception, including a missing second path, abandons the folder being read and
	 * moves on. The result can therefore be partial, but it is never null, and it is empty when
	 * nothing matches.
	 */
	public Vector getImageListThisYear(String[] paths, long time) {
		Vector vector = new Vector();
		Date currentDate = new Date();
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(currentDate);
		int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
		int currentMonth = calendar.get(Calendar.MONTH);
		int thisYear = calendar.get(Calendar.YEAR);

		for (int j = 0; j < 2; j++) {

			try {
				FileConnection folder = (FileConnection) Connector.open(paths[j], Connector.READ);
				if (folder.exists()) {
					Enumeration enumerationFiles = folder.list();
					while (enumerationFiles.hasMoreElements()) {
						String fileName = (String) enumerationFiles.nextElement();
						String filePath = folder.getURL() + fileName;
						// The suffix test is case-sensitive and checks the end of the whole URL,
						// so a name ending in upper-case JPG is not matched.
						if (filePath.endsWith("jpg") || filePath.endsWith("gif")) {
							FileConnection filecon = (FileConnection) Connector.open(filePath, Connector.READ);
							if (filecon.exists() && !filecon.isDirectory()) {
								// The modification time goes through Calendar so that only its
								// year field is compared with today's year. FileConnection reports
								// 0 when the time is unknown, which falls at the epoch and is
								// dropped unless the clock shows that same year.
								long modified = filecon.lastModified();
								Date fileDate = new Date();
								fileDate.setTime(modified);
								Calendar fileCal = Calendar.getInstance();
								fileCal.setTime(fileDate);
								int fileDay = fileCal.get(Calendar.DAY_OF_MONTH);
								int fileMonth = fileCal.get(Calendar.MONTH);
								int fileYear = fileCal.get(Calendar.YEAR);

								// A fresh GeneralClass for each file keeps the vector's entries
								// distinct, even though item itself is a single shared field.
								item = new GeneralClass();
								if (fileYear == thisYear) {
									item.filename = fileName;
									item.path = filePath;
									vector.addElement(item);
								}
							}
							filecon.close();
						}
					}
					folder.close();
				} else {

					folder.close();
				}
			} catch (Exception e) {
				e.getMessage();
			}

		}

		return vector;
	}

	/**
	 * Rebuilds the full image grid. It reloads imageList, decodes thumbnails for the first 12
	 * entries into a 2x6 grid on AppUi.menu and, when more than 12 were found, adds a more button
	 * whose form lists the rest. Loader threads run it after the menu was cleared or its old grid
	 * removed. The outer catch swallows every failure, so whatever was added before an error stays
	 * on the menu.
	 */
	public void getlistthisyear() {
		int i = 0;
		// A new container is made on each call, so buttons from the previous load are dropped.
		// Removing the old container from the menu is the caller's job.
		contThisYearimage = new Container(new GridLayout(2, 6));
		contThisYearimage.setScrollableY(true);
		contThisYearimage.setScrollableX(true);
		contThisYearimage.setSmoothScrolling(true);
		contThisYearimage.setScrollIncrement(200);
		try {
			System.out.println("getlist");
			imageList = getImageListThisYear(Constant.imagepath, 0);
			// Shows the menu, including any progress bar the caller added, before the slow
			// decoding loop begins.
			AppUi.menu.show();
			if (imageList.size() != 0) {
				System.out.println("vector inside");
				Enumeration enumeration = imageList.elements();
				while (enumeration.hasMoreElements()) {
					enumeration.nextElement();
				}
				for (i = 0; i < imageList.size(); i++) {
					// Only entries 0 to 11 get grid buttons, and later ones go to the more form.
					// For example, a list of 15 gives 12 grid buttons and 3 overflow buttons.
					if (i < 12) {
						item = (GeneralClass) imageList.elementAt(i);
						FileConnection fc = (FileConnection) Connector.open(item.path);
						if (fc.exists()) {

							try {
								inputStream = fc.openInputStream();
								// Resizeimage.getThumbFromFile returns encoded bytes that
								// Image.createImage decodes. If either step fails, the connection
								// is closed and this entry is skipped.
								byte[] resizePhotoData = Resizeimage.getThumbFromFile(inputStream);
								inputStream.close();

								currentImage = Image.createImage(resizePhotoData, 0, resizePhotoData.length);
							} catch (Exception e) {
								fc.close();
								continue;
							}

							Style thumbStyle = new Style();
							thumbStyle.setBgColor(0x1d5cc3);
							thumbStyle.setBorder(Border.createRoundBorder(12, 5, 0x1d5cc3));

							// At 30x30 pixels, six thumbnails fit across one row of the 2x6 grid
							// on the 240-pixel-wide screen.
							imageButtons[i] = new Button(currentImage.scaled(30, 30));
							imageButtons[i].setSmoothScrolling(true);

							imageButtons[i].setStyle(thumbStyle);

							imageButtons[i].addActionListener(new ActionListener() {

								public void actionPerformed(ActionEvent ae) {

									// Finds which of the 12 slots fired and opens that entry's
									// detail form. The lookup relies on imageButtons index i and
									// imageList index i having been filled in the same loop.
									for (int i = 0; i < 12; i++) {
										if (ae.getSource().equals(imageButtons[i])) {

											item = (GeneralClass) imageList.elementAt(i);

											String path = item.path;
											String title = item.filename;

											try {

												FileConnection fc = (FileConnection) Connector.open(path);

												inputStream = fc.openInputStream();
												// Reads the file again rather than reusing the grid
												// bitmap, because that copy was scaled down to
												// 30x30.
												byte[] smallPhotoData = Resizeimage.getThumbFromFile(inputStream);

												selectImage = Image.createImage(smallPhotoData, 0, smallPhotoData.length);

												// renderData ends up as the array returned by
												// getRGB, holding width times height pixels for
												// startFacebookUpload.
												renderData = new int[selectImage.getWidth() * selectImage.getHeight()];
												renderData = selectImage.getRGB();

												inputStream.close();
												fc.close();
												System.gc();
											} catch (IOException e) {
												// On a read failure the handler returns without
												// changing the screen.
												return;
											}
											// The menu is emptied before the detail form appears,
											// so returning needs DesignThisyear and a reload,
											// which is what the back button does.
											AppUi.menu.removeAll();

											// The image is shown at 150x150 and placed at absolute
											// coordinates on the form's 240x400 CoordinateLayout.
											final Label selectImageLabel = new Label(selectImage.scaled(150, 150));
											selectImageLabel.setX(45);
											selectImageLabel.setY(60);

											try {
												backImage = Image.createImage("/back.png");

											} catch (Exception e) {
												e.printStackTrace();
											}

											backButton = new Button(backImage);
											backButton.getStyle().setBgTransparency(0);
											backButton.setBorderPainted(false);
											backButton.setX(160);
											backButton.setY(320);

											backButton.addActionListener(new ActionListener() {
												private Style style;
												private InfiniteProgessBar progress;
												private Image image;

												private Thread loader;

												public void actionPerformed(ActionEvent ae) {

													if (ae.getSource().equals(backButton)) {

														try {
															// DesignThisyear clears the menu and rebuilds its
															// chrome first. The progress bar and label go on
															// top, and the loader removes them once
															// getlistthisyear has added the new grid.
															DesignThisyear();
															image = Image.createImage("/waitwait.png");
														} catch (IOException e) {
														}

														style = new Style();
														style.setBorder(null, false);
														style.setBgTransparency(0);
														progress = new InfiniteProgessBar(image);
														progress.setBorderPainted(false);
														progress.setSelectedStyle(style);
														progress.setX(100);
														progress.setY(160);

														AppUi.menu.addComponent(progress);

														final Label label = new Label("Loading...");
														label.getStyle().setBgTransparency(0);
														label.setX(80);
														label.setY(130);
														AppUi.menu.addComponent(label);
														// done is cleared before the thread starts so that
														// its loop body runs. The body sets done again, so
														// each tap gives one reload.
														done = false;
														loader = new Thread() {
															public void run() {

																while (!done) {

																	getlistthisyear();
																	AppUi.menu.removeComponent(progress);
																	AppUi.menu.removeComponent(label);
																	done = true;

																}
															}
														};
														loader.start();

														// The menu is shown at once with the progress bar
														// while the loader works in the background.
														AppUi.menu.show();
													}
												}
											});

											Image fbIcon = null;
											try {
												fbIcon = Image.createImage("/fb.png");
											} catch (IOException e) {
												e.printStackTrace();
											}

											final Button fbButton = new Button(fbIcon);
											fbButton.getStyle().setBgTransparency(0);
											fbButton.setBorderPainted(false);
											fbButton.setX(8);
											fbButton.setY(320);

											fbButton.addActionListener(new ActionListener() {

												public void actionPerformed(ActionEvent ae) {
													if (ae.getSource().equals(fbButton)) {

														// The upload runs on its own thread inside
														// startFacebookUpload, so the form stays responsive.
														startFacebookUpload();

													}
												}
											});
											// The form is titled with the file name and uses
											// absolute positions within a 240x400 area.
											Form pictureForm = new Form(title);

											pictureForm.setLayout(new CoordinateLayout(240, 400));
											pictureForm.addComponent(selectImageLabel);
											pictureForm.addComponent(backButton);
											pictureForm.addComponent(fbButton);

											Button blankButton = new Button();
											blankButton.getStyle().setBgTransparency(0);
											blankButton.setBorderPainted(false);
											blankButton.setX(8);
											blankButton.setY(340);

											pictureForm.addComponent(blankButton);

											pictureForm.show();
										}
									}
								}
							});

							// Every index that reaches here is below 12, so this test holds and
							// each decoded thumbnail joins the grid in list order.
							if (i <= 0 || i < 2 || i < 3 || i < 4 || i < 5 || i < 6 || i < 7 || i < 8 || i < 9 || i < 10
									|| (i < 11 | i < 12)) {
								contThisYearimage.addComponent(imageButtons[i]);
							}
							contThisYearimage.setX(2);
							contThisYearimage.setY(120);
							fc.close();
							inputStream.close();
						} else {
							// When an entry's file no longer exists, a placeholder is put in the
							// grid, the grid moves to the placeholder position, and the menu is
							// shown at once.
							currentImage = Image.createImage("/nophoto.png");
							noPhotoButton = new Button(currentImage.scaledHeight(50));
							noPhotoButton.getStyle().setBgTransparency(0);
							noPhotoButton.setBorderPainted(false);
							contThisYearimage.addComponent(noPhotoButton);
							contThisYearimage.setX(90);
							contThisYearimage.setY(150);
							AppUi.menu.addComponent(contThisYearimage);
							AppUi.menu.show();
						}
					}

				}

				// The grid is added after the loop so that it appears with all decoded thumbnails
				// together.
				AppUi.menu.addComponent(contThisYearimage);

				// With more than 12 entries, a more button is added that opens a separate form
				// listing entries 12 onward.
				if (imageList.size() > 12) {

					restButtons = new Button[imageList.size()];
					moreStyle = new Style();
					moreStyle.setBgColor(0xffcc66);

					moreStyle.setBorder(Border.createRoundBorder(12, 5, 0xffcc66));

					Image moreIcon = Image.createImage("/morebtn.png");
					more = new Button(moreIcon);
					more.setStyle(moreStyle);

					more.addActionListener(new ActionListener() {
						private InfiniteProgessBar moreProgressBar;

						public void actionPerformed(ActionEvent ae) {
							if (ae.getSource().equals(more)) {
								try {
									icon = Image.createImage("/timeline.png");
									backImage = Image.createImage("/back.png");
								} catch (Exception e) {
									e.printStackTrace();
								}

								Label timelineLabel = new Label(icon);
								timelineLabel.setX(0);
								timelineLabel.setY(5);

								final Form moreForm = new Form();
								moreForm.setLayout(new CoordinateLayout(240, 400));

								// The menu is emptied while the more form is shown. The form's
								// back button restores it through DesignThisyear and a reload.
								AppUi.menu.removeAll();

								// This assigns the shared backButton field. The overflow loader
								// later adds whichever button that field holds at that moment.
								backButton = new Button(backImage);
								backButton.getStyle().setBgTransparency(0);
								backButton.setBorderPainted(false);
								backButton.setX(90);
								backButton.setY(60);

								moreForm.addComponent(timelineLabel);

								backButton.addActionListener(new ActionListener() {

									public void actionPerformed(ActionEvent ae) {
										if (ae.getSource().equals(backButton)) {

											// Marks the overflow loader as finished. The reload
											// thread below clears done inside run, so its own
											// single pass still happens.
											done = true;

											try {
												DesignThisyear();
												currentImage = Image.createImage("/waitwait.png");
											} catch (IOException e) {
											}

											Style barStyle = new Style();
											barStyle.setBorder(null, false);
											barStyle.setBgTransparency(0);
											InfiniteProgessBar progress = new InfiniteProgessBar(currentImage);
											progress.setBorderPainted(false);
											progress.setSelectedStyle(barStyle);
											progress.setX(100);
											progress.setY(160);

											AppUi.menu.addComponent(progress);

											Label label = new Label("Loading...");
											label.getStyle().setBgTransparency(0);
											label.setX(80);
											label.setY(130);
											AppUi.menu.addComponent(label);

											Thread loader = new Thread() {
												public void run() {
													done = false;
													while (!done) {

														getlistthisyear();
														AppUi.menu.removeComponent(label);
														AppUi.menu.removeComponent(progress);
														done = true;

													}
												}
											};
											loader.start();

											AppUi.menu.show();

										}
									}
								});

								try {
									icon = Image.createImage("/waitwait.png");
								} catch (Exception e) {
									e.printStackTrace();
								}

								Style barStyle = new Style();
								barStyle.setBorder(null, false);
								barStyle.setBgTransparency(0);
								moreProgressBar = new InfiniteProgessBar(icon);
								moreProgressBar.setBorderPainted(false);
								moreProgressBar.setSelectedStyle(barStyle);
								moreProgressBar.setX(100);
								moreProgressBar.setY(160);

								Label label = new Label("Please Wait...");
								label.getStyle().setBgTransparency(0);
								label.setX(70);
								label.setY(130);

								moreForm.addComponent(label);
								moreForm.addComponent(moreProgressBar);
								// Cleared before the overflow loader starts so that it makes one
								// pass.
								done = false;
								Thread loader = new Thread() {
									public void run() {
										while (!done) {

											// BoxLayout.Y_AXIS stacks the overflow images one per
											// row, each 240x120, the full screen width.
											restContainer = new Container(new BoxLayout(BoxLayout.Y_AXIS));
											try {
												// Starts at 12 because the grid already shows
												// entries 0 to 11. For example, 15 entries give
												// buttons at k = 12, 13 and 14.
												for (int k = 12; k < imageList.size(); k++) {

													item = (GeneralClass) imageList.elementAt(k);
													FileConnection fc = (FileConnection) Connector.open(item.path);

													if (fc.exists()) {
														if (item.path != null) {
															try {
																inputStream = fc.openInputStream();
																byte[] resizePhotoData = Resizeimage.getThumbFromFile(inputStream);
																inputStream.close();

																currentImage = Image.createImage(resizePhotoData, 0, resizePhotoData.length);
															} catch (Exception e) {
																fc.close();
																continue;
															}

															restButtons[k] = new Button(currentImage.scaled(240, 120));

															System.gc();

															restButtons[k].getStyle().setBgTransparency(0);
															restContainer.addComponent(restButtons[k]);

															restButtons[k].addActionListener(new ActionListener() {

																public void actionPerformed(ActionEvent ae) {
																	// Scans every slot of restButtons without stopping
																	// at a match. The null slots 0 to 11 never equal the
																	// event source.
																	buttonIndex = 0;
																	while (buttonIndex < restButtons.length) {
																		if (ae.getSource().equals(restButtons[buttonIndex])) {
																			// restButtons[k] belongs to imageList entry k
																			item = (GeneralClass) imageList.elementAt(buttonIndex);

																			String path = item.path;
																			String title = item.filename;

																			try {

																				FileConnection fc = (FileConnection) Connector.open(path);

																				inputStream = fc.openInputStream();
																				byte[] smallPhotoData = Resizeimage.getThumbFromFile(inputStream);

																				selectImage = Image.createImage(smallPhotoData, 0, smallPhotoData.length);

																				renderData = new int[selectImage.getWidth() * selectImage.getHeight()];
																				renderData = selectImage.getRGB();

																				inputStream.close();
																				fc.close();

																				System.gc();
																			} catch (IOException e) {
																				return;
																			}

																			final Label selectImageLabel = new Label(selectImage.scaled(150, 150));
																			selectImageLabel.setX(45);
																			selectImageLabel.setY(60);

																			// These locals shadow the backImage and backButton
																			// fields, so this detail form's back button does not
																			// replace the one the more form stores.
																			Image backImage = null;
																			try {
																				backImage = Image.createImage("/back.png");

																			} catch (Exception e) {
																				e.printStackTrace();
																			}

																			Button backButton = new Button(backImage);
																			backButton.getStyle().setBgTransparency(0);
																			backButton.setBorderPainted(false);
																			backButton.setX(160);
																			backButton.setY(320);

																			backButton.addActionListener(new ActionListener() {
																				private Style style;

																				public void actionPerformed(ActionEvent ae) {

																					if (ae.getSource().equals(backButton)) {

																						try {
																							DesignThisyear();
																							currentImage = Image.createImage("/waitwait.png");
																						} catch (IOException e) {
																							e.printStackTrace();
																						}

																						style = new Style();
																						style.setBorder(null, false);
																						style.setBgTransparency(0);
																						// Reuses the enclosing listener's moreProgressBar
																						// field, so the loader below removes exactly the bar
																						// added here.
																						moreProgressBar = new InfiniteProgessBar(currentImage);
																						moreProgressBar.setBorderPainted(false);
																						moreProgressBar.setSelectedStyle(style);
																						moreProgressBar.setX(100);
																						moreProgressBar.setY(160);

																						final Label label = new Label("Processing...");
																						label.getStyle().setBgTransparency(0);
																						label.setX(60);
																						label.setY(130);
																						AppUi.menu.addComponent(label);
																						AppUi.menu.addComponent(moreProgressBar);

																						Thread loader = new Thread() {
																							public void run() {
																								done = false;

																								while (!done) {

																									getlistthisyear();
																									AppUi.menu.removeComponent(moreProgressBar);
																									AppUi.menu.removeComponent(label);
																									done = true;

																								}
																							}
																						};
																						loader.start();

																						AppUi.menu.show();

																					}
																				}
																			});

																			Image fbIcon = null;
																			try {
																				fbIcon = Image.createImage("/fb.png");
																			} catch (IOException e) {
																				e.printStackTrace();
																			}

																			final Button fbButton = new Button(fbIcon);
																			fbButton.getStyle().setBgTransparency(0);
																			fbButton.setBorderPainted(false);
																			fbButton.setX(8);
																			fbButton.setY(320);

																			fbButton.addActionListener(new ActionListener() {

																				public void actionPerformed(ActionEvent ae) {
																					if (ae.getSource().equals(fbButton)) {

																						startFacebookUpload();
																					}
																				}
																			});
																			Form pictureForm = new Form(title);

																			pictureForm.setLayout(new CoordinateLayout(240, 400));
																			pictureForm.addComponent(selectImageLabel);
																			pictureForm.addComponent(backButton);
																			pictureForm.addComponent(fbButton);

																			Button blankButton = new Button();
																			blankButton.getStyle().setBgTransparency(0);
																			blankButton.setBorderPainted(false);
																			blankButton.setX(8);
																			blankButton.setY(340);

																			pictureForm.addComponent(blankButton);

																			pictureForm.show();
																		}

																		buttonIndex++;
																	}
																}
															});
															restContainer.setX(0);
															restContainer.setY(120);
														}
													}
													fc.close();
												}
											} catch (IOException e) {
											}

											// Runs on the loader thread once every overflow image
											// is built. The container and back button are added,
											// the wait bar and label are removed, and the form is
											// shown again to repaint.
											moreForm.addComponent(restContainer);
											moreForm.addComponent(backButton);

											moreForm.removeComponent(moreProgressBar);
											moreForm.removeComponent(label);

											moreForm.show();

											done = true;

										}
									}

								};

								loader.start();

								// The form is shown immediately with its wait bar, and the loader
								// fills it in when it finishes.
								moreForm.show();
							}

						}
					});

					more.setX(88);
					more.setY(210);
					AppUi.menu.addComponent(more);
					AppUi.menu.show();

				}
				AppUi.menu.show();

			} else {
				// When no image matches this year, a single placeholder button is shown, set lower
				// and nearer the centre than the grid.
				currentImage = Image.createImage("/nophoto.png");
				noPhotoButton = new Button(currentImage.scaledHeight(50));
				noPhotoButton.getStyle().setBgTransparency(0);
				noPhotoButton.setBorderPainted(false);
				contThisYearimage.addComponent(noPhotoButton);
				contThisYearimage.setX(90);
				contThisYearimage.setY(150);
				AppUi.menu.addComponent(contThisYearimage);
				AppUi.menu.show();
			}
		} catch (Exception e) {

		}

	}

	/**
	 * Preview version of getlistthisyear. It reloads imageList, shows at most 3 thumbnails at
	 * 50x50 in a 1x3 row, and adds a more button routed to this class's actionPerformed when more
	 * than 3 exist. It shows the menu only once, at the end, rather than before decoding. Failures
	 * are swallowed by the outer catch.
	 */
	public void getlistimageThisyear() {
		containerThisYearimage = new Container(new GridLayout(1, 3));
		containerThisYearimage.setScrollableY(true);
		containerThisYearimage.setScrollableX(true);
		containerThisYearimage.setSmoothScrolling(true);
		containerThisYearimage.setScrollIncrement(200);
		try {
			System.out.println("getlist");
			imageList = getImageListThisYear(Constant.imagepath, 0);

			if (imageList.size() != 0) {
				System.out.println("vector inside");
				Enumeration enumeration = imageList.elements();
				while (enumeration.hasMoreElements()) {
					enumeration.nextElement();
				}
				for (int i = 0; i < imageList.size(); i++) {
					if (i < 3) {
						item = (GeneralClass) imageList.elementAt(i);
						FileConnection fc = (FileConnection) Connector.open(item.path);
						if (fc.exists()) {

							try {
								inputStream = fc.openInputStream();
								byte[] smallPhotoData = Resizeimage.getThumbFromFile(inputStream);
								inputStream.close();

								currentImage = Image.createImage(smallPhotoData, 0, smallPhotoData.length);
							} catch (Exception e) {
								fc.close();
								continue;
							}

							Style thumbStyle = new Style();
							thumbStyle.setBgColor(0x1d5cc3);
							thumbStyle.setBorder(Border.createRoundBorder(12, 5, 0x1d5cc3));

							System.gc();
							imageButtons[i] = new Button(currentImage.scaled(50, 50));
							imageButtons[i].setStyle(thumbStyle);

							imageButtons[i].addActionListener(new ActionListener() {

								private Button backButton;
								private Image fbImage;

								public void actionPerformed(ActionEvent ae) {
									// Only slots 0 to 2 are checked, matching the three preview
									// buttons built above.
									for (int i = 0; i < 3; i++) {
										if (ae.getSource().equals(imageButtons[i])) {

											item = (GeneralClass) imageList.elementAt(i);

											String path = item.path;
											String title = item.filename;

											try {

												FileConnection fc = (FileConnection) Connector.open(path);

												inputStream = fc.openInputStream();
												byte[] smallPhotoData = Resizeimage.getThumbFromFile(inputStream);

												selectImage = Image.createImage(smallPhotoData, 0, smallPhotoData.length);
												// Stores the pixels that startFacebookUpload will
												// send, paired with selectImage.
												renderData = selectImage.getRGB();
												inputStream.close();
												fc.close();
											} catch (IOException e) {
												return;
											}

											final Label selectImageLabel = new Label(selectImage.scaled(150, 150));
											selectImageLabel.setX(45);
											selectImageLabel.setY(60);

											try {
												icon = Image.createImage("/back.png");
												fbImage = Image.createImage("/fb.png");

											} catch (Exception e) {
												e.printStackTrace();
											}

											backButton = new Button(icon);
											backButton.getStyle().setBgTransparency(0);
											backButton.setBorderPainted(false);
											backButton.setX(160);
											backButton.setY(320);

											final Button fbButton = new Button(fbImage);
											fbButton.getStyle().setBgTransparency(0);
											fbButton.setBorderPainted(false);
											fbButton.setX(8);
											fbButton.setY(320);
											fbButton.addActionListener(new ActionListener() {

												public void actionPerformed(ActionEvent ae) {
													if (ae.getSource().equals(fbButton)) {

														startFacebookUpload();
													}
												}
											});
											Form pictureForm = new Form(title);

											pictureForm.setLayout(new CoordinateLayout(240, 400));
											pictureForm.addComponent(selectImageLabel);
											pictureForm.addComponent(backButton);
											pictureForm.addComponent(fbButton);

											Button blankButton = new Button();
											blankButton.getStyle().setBgTransparency(0);
											blankButton.setBorderPainted(false);
											blankButton.setX(8);
											blankButton.setY(340);

											pictureForm.addComponent(blankButton);

											pictureForm.show();

											// This listener is registered after the form is shown.
											// Back empties imageList, sets it to null and calls
											// menulast on AppUi.ui, so imageList stays null until
											// the next load.
											backButton.addActionListener(new ActionListener() {

												public void actionPerformed(ActionEvent ae) {
													if (ae.getSource().equals(backButton)) {

														imageList.removeAllElements();
														imageList = null;
														AppUi.ui.menulast();

													}
												}
											});

										}
									}
								}
							});

							// Indices here run from 0 to 2, so the test holds for each built
							// button.
							if (i <= 0 || i < 2 || i < 3) {
								containerThisYearimage.addComponent(imageButtons[i]);
							}
							containerThisYearimage.setX(30);
							containerThisYearimage.setY(118);
							fc.close();
							inputStream.close();

						}
					}

				}

				AppUi.menu.addComponent(containerThisYearimage);

				// moreThisYear is routed to actionPerformed, which rebuilds the menu and loads the
				// 12-slot grid on a loader thread.
				if (imageList.size() > 3) {
					moreThisYear = new Button(Image.createImage("/morebtn.png"));
					moreThisYear.setX(88);
					moreThisYear.setY(176);
					moreThisYear.getStyle().setBgTransparency(0);
					moreThisYear.setBorderPainted(false);
					moreThisYear.addActionListener(this);
					AppUi.menu.addComponent(moreThisYear);
				}
				AppUi.menu.show();

			} else {
				currentImage = Image.createImage("/nophoto.png");
				noPhotoButton = new Button(currentImage.scaledHeight(50));
				noPhotoButton.getStyle().setBgTransparency(0);
				noPhotoButton.setBorderPainted(false);
				containerThisYearimage.addComponent(noPhotoButton);
				containerThisYearimage.setX(90);
				containerThisYearimage.setY(140);
				AppUi.menu.addComponent(containerThisYearimage);
				AppUi.menu.show();
			}
		} catch (Exception e) {

		}
	}

	/**
	 * Uses the same two-folder, same-year scan as getImageListThisYear but keeps names ending in
	 * mp4 or 3gp. Entries keep folder order with paths[0] first, and a failure ends only the
	 * folder being read.
	 */
	public Vector getVideoListThisYear(String[] paths, long time) {
		Vector vector = new Vector();
		Date currentDate = new Date();
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(currentDate);
		int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
		int currentMonth = calendar.get(Calendar.MONTH);
		int thisYear = calendar.get(Calendar.YEAR);

		for (int j = 0; j < 2; j++) {

			try {
				FileConnection folder = (FileConnection) Connector.open(paths[j], Connector.READ);
				if (folder.exists()) {
					Enumeration enumerationFiles = folder.list();
					while (enumerationFiles.hasMoreElements()) {
						String fileName = (String) enumerationFiles.nextElement();
						String filePath = folder.getURL() + fileName;
						if (filePath.endsWith("mp4") || filePath.endsWith("3gp")) {
							FileConnection filecon = (FileConnection) Connector.open(filePath, Connector.READ);
							if (filecon.exists() && !filecon.isDirectory()) {
								long modified = filecon.lastModified();
								Date fileDate = new Date();
								fileDate.setTime(modified);
								Calendar fileCal = Calendar.getInstance();
								fileCal.setTime(fileDate);
								int fileDay = fileCal.get(Calendar.DAY_OF_MONTH);
								int fileMonth = fileCal.get(Calendar.MONTH);
								int fileYear = fileCal.get(Calendar.YEAR);

								item = new GeneralClass();
								if (fileYear == thisYear) {
									item.filename = fileName;
									item.path = filePath;
									vector.addElement(item);
								}
							}
							filecon.close();
						}
					}
					folder.close();
				} else {

					folder.close();
				}
			} catch (Exception e) {
				e.getMessage();
			}

		}

		return vector;
	}

	/**
	 * Fills the 2x6 video grid with one generic icon for each of the first 12 videos, without
	 * decoding any video. Tapping any icon clears the menu and shows an LCDUI List of all this
	 * year's videos, and the chosen row plays through playmedia. Errors are swallowed by the outer
	 * catch.
	 */
	public void getlistvideothisyear() {
		int i = 0;
		ContThisYearvideo = new Container(new GridLayout(2, 6));
		ContThisYearvideo.setScrollableY(true);
		ContThisYearvideo.setScrollableX(true);
		ContThisYearvideo.setSmoothScrolling(true);
		ContThisYearvideo.setScrollIncrement(200);
		try {
			System.out.println("getlist");
			videoList = getVideoListThisYear(Constant.videopath, 0);

			if (videoList.size() != 0) {
				System.out.println("vector inside");
				Enumeration enumeration = videoList.elements();
				while (enumeration.hasMoreElements()) {
					enumeration.nextElement();
				}
				for (i = 0; i < videoList.size(); i++) {
					if (i < 12) {
						item = (GeneralClass) videoList.elementAt(i);

						videoName = item.filename;
						// Every button gets the same icon, so the buttons differ only by their
						// position.
						icon = Image.createImage("/video_player.png");
						videoButtons[i] = new Button(icon.scaled(30, 30));

						videoButtons[i].getStyle().setBgTransparency(0);
						videoButtons[i].setBorderPainted(false);

						videoButtons[i].addActionListener(new ActionListener() {

							public void actionPerformed(ActionEvent ae) {

								// Any of the 12 buttons opens the same list; the index check only
								// decides whether the list gets built.
								for (int i = 0; i < 12; i++) {
									if (ae.getSource().equals(videoButtons[i])) {
										AppUi.menu.removeAll();
										// With IMPLICIT, choosing a row delivers
										// List.SELECT_COMMAND to the listener, which lands in the
										// else branch below.
										mediaList = new List("Select The Media To Play", List.IMPLICIT);
										mediaList.addCommand(backCommand);

										// Switches from the LWUIT menu to the LCDUI List through
										// the MIDlet held in TimeLine.mid.
										Display.getDisplay(TimeLine.mid).setCurrent(mediaList);
										mediaList.setCommandListener(new CommandListener() {

											public void commandAction(Command command, Displayable d) {

												if (command == backCommand) {

													// Back rebuilds the menu and reloads this grid
													// inside the command callback itself, without a
													// loader thread or progress bar.
													DesignThisyear();
													getlistvideothisyear();

												} else {
													mediaList = (List) d;

													// The selected row index equals the videoList index
													// because rows are appended in videoList order
													// below.
													int choice = mediaList.getSelectedIndex();

													item = (GeneralClass) videoList.elementAt(choice);

													String path = item.path;
													try {
														if (path != null) {
															playmedia(path);

														}

													} catch (IOException e) {
													} catch (MediaException e) {

													}

												}

											}
										});
									}
								}

								int k;

								// Appends every video, not only the first 12, after the listener
								// is set. For example, 15 videos yield 15 rows while the grid
								// shows 12 icons.
								for (k = 0; k < videoList.size(); k++) {

									item = (GeneralClass) videoList.elementAt(k);
									videoName = item.filename;
									try {
										// The row icon is loaded again for each row, and if
										// loading fails, listThumb keeps its previous value.
										listThumb = javax.microedition.lcdui.Image.createImage("/video1.png");
									} catch (Exception e) {
									}

									if (videoName != null) {
										mediaList.append(videoName, Resizeimage.createThumbnail(listThumb));
									}
								}

							}
						});

						if (i <= 0 || i < 2 || i < 3 || i < 4 || i < 5 || i < 6 || i < 7 || i < 8 || i < 9 || i < 10
								|| (i < 11 | i < 12)) {
							ContThisYearvideo.addComponent(videoButtons[i]);
						}
						ContThisYearvideo.setX(2);
						ContThisYearvideo.setY(120);
					}
				}

				AppUi.menu.addComponent(ContThisYearvideo);
				AppUi.menu.show();

			} else {
				currentImage = Image.createImage("/no-video.png");
				noPhotoButton = new Button(currentImage.scaledHeight(50));
				noPhotoButton.getStyle().setBgTransparency(0);
				noPhotoButton.setBorderPainted(false);
				ContThisYearvideo.addComponent(noPhotoButton);
				ContThisYearvideo.setX(90);
				ContThisYearvideo.setY(150);
				AppUi.menu.addComponent(ContThisYearvideo);
				AppUi.menu.show();
			}
		} catch (Exception e) {

		}

	}

	/**
	 * Preview version of getlistvideothisyear. It shows at most 3 video icons at 50x50 in a 1x3
	 * row, and each icon opens the same List of all videos. The List's back command returns to the
	 * menu through a new AppUi rather than through DesignThisyear.
	 */
	public void getlistvideoThisyear() {
		ContainerThisYearvideo = new Container(new GridLayout(1, 3));
		ContainerThisYearvideo.setScrollableY(true);
		ContainerThisYearvideo.setScrollableX(true);
		ContainerThisYearvideo.setSmoothScrolling(true);
		ContainerThisYearvideo.setScrollIncrement(200);
		try {
			System.out.println("getlist");
			videoList = getVideoListThisYear(Constant.videopath, 0);

			if (videoList.size() != 0) {
				System.out.println("vector inside");
				Enumeration enumeration = videoList.elements();
				while (enumeration.hasMoreElements()) {
					enumeration.nextElement();

				}
				for (int i = 0; i < videoList.size(); i++) {
					if (i < 3) {
						item = (GeneralClass) videoList.elementAt(i);

						videoName = item.filename;
						icon = Image.createImage("/video_player.png");
						videoButtons[i] = new Button(icon.scaled(50, 50));

						videoButtons[i].getStyle().setBgTransparency(0);
						videoButtons[i].setBorderPainted(false);

						videoButtons[i].addActionListener(new ActionListener() {

							public void actionPerformed(ActionEvent ae) {

								for (int i = 0; i < 3; i++) {
									if (ae.getSource().equals(videoButtons[i])) {
										AppUi.menu.removeAll();
										mediaList = new List("Select the media to play", List.IMPLICIT);
										mediaList.addCommand(backCommand);

										Display.getDisplay(TimeLine.mid).setCurrent(mediaList);
										mediaList.setCommandListener(new CommandListener() {

											public void commandAction(Command command, Displayable d) {

												if (command == backCommand) {

													try {
														// A new AppUi is built on each back command, then
														// menulast and AppUi.menu.show run. Any failure is
														// swallowed and the List stays on screen.
														AppUi ui = new AppUi("dd", TimeLine.mid);
														ui.menulast();
														AppUi.menu.show();
													} catch (Exception e) {
													}

												} else {
													mediaList = (List) d;

													int choice = mediaList.getSelectedIndex();

													item = (GeneralClass) videoList.elementAt(choice);

													String path = item.path;
													// The menu is cleared before playback starts.
													AppUi.menu.removeAll();
													try {
														playmedia(path);

													} catch (IOException e) {
													} catch (MediaException e) {

													}

												}

											}
										});
									}
								}

								int k;

								for (k = 0; k < videoList.size(); k++) {

									item = (GeneralClass) videoList.elementAt(k);
									videoName = item.filename;
									try {
										listThumb = javax.microedition.lcdui.Image.createImage("/video1.png");
									} catch (IOException e) {
									}

									mediaList.append(videoName, Resizeimage.createThumbnail(listThumb));
								}

							}
						});

						if (i <= 0 || i < 2 || i < 3) {
							ContainerThisYearvideo.addComponent(videoButtons[i]);
						}
						ContainerThisYearvideo.setX(30);
						ContainerThisYearvideo.setY(118);
					}
				}

				AppUi.menu.addComponent(ContainerThisYearvideo);

				AppUi.menu.show();

			} else {
				currentImage = Image.createImage("/no-video.png");
				noPhotoButton = new Button(currentImage.scaledHeight(50));
				noPhotoButton.getStyle().setBgTransparency(0);
				noPhotoButton.setBorderPainted(false);
				ContainerThisYearvideo.addComponent(noPhotoButton);
				ContainerThisYearvideo.setX(90);
				ContainerThisYearvideo.setY(140);
				AppUi.menu.addComponent(ContainerThisYearvideo);
				AppUi.menu.show();
			}
		} catch (Exception e) {

		}
	}

	/**
	 * Creates a Player for the file URL and registers this object, so playerUpdate receives its
	 * events and shows the video when STARTED arrives. start already realizes and prefetches an
	 * unrealized player, so the realize call after it finds the player already past that state.
	 * Creation and start failures propagate to the caller, whose handlers ignore them.
	 */
	public void playmedia(String path) throws IOException, MediaException {

		videoPlayer = Manager.createPlayer(path);
		videoPlayer.addPlayerListener(this);
		videoPlayer.start();
		videoPlayer.realize();
	}

	// The player whose video the shown canvas plays: Resume starts it again, and its second
	// STARTED keeps that canvas (the control's display mode is set once).
	private Player shownPlayer;

	/**
	 * Handles events from the players that playmedia creates. On a player's first STARTED it binds
	 * that player's VideoControl to a new VideoCanvas in full screen, adds resume, pause and back
	 * commands, and shows the canvas. END_OF_MEDIA closes the player and returns to mediaList, and
	 * any other event leaves the display unchanged.
	 */
	public void playerUpdate(Player player, String event, Object eventData) {

		// A canvas is built for every event but is used only when a new player's STARTED event is
		// handled.
		Canvas canvas = new VideoCanvas();
		if (event.equals(PlayerListener.STARTED)) {
			VideoControl videoControl = ((VideoControl) player.getControl("VideoControl"));

			if (videoControl != null && player != shownPlayer) {
				shownPlayer = player;
				// USE_DIRECT_VIDEO draws the video into the given Canvas instead of returning a
				// separate display item.
				videoControl.initDisplayMode(VideoControl.USE_DIRECT_VIDEO, canvas);
				try {
					// If full screen cannot be set, the failure is ignored and the video plays at
					// its default size.
					videoControl.setDisplayFullScreen(true);
				} catch (MediaException me) {
					// nop
				}
				videoControl.setVisible(true);
				canvas.addCommand(resumeCommand);
				canvas.addCommand(pauseCommand);
				canvas.addCommand(backCommand);

				canvas.setCommandListener(new CommandListener() {
					public void commandAction(Command command, Displayable d) {
						if (command == resumeCommand) {
							try {
								player.start();
							} catch (MediaException me) {
							}
						}
						if (command == pauseCommand) {
							try {
								player.stop();
							} catch (MediaException me) {
							}
						}
						if (command == backCommand) {

							// Back frees the player's resources and closes it before returning to
							// the selection List. A closed player cannot restart, so playing again
							// creates a new player through playmedia.
							player.deallocate();
							player.close();

							Display.getDisplay(TimeLine.mid).setCurrent(mediaList);
						}

					}
				});

				Display.getDisplay(TimeLine.mid).setCurrent(canvas);
			}
		} else if (event.equals(PlayerListener.END_OF_MEDIA)) {
			// At the end of the clip, the player is closed and the selection List comes back.
			player.close();
			Display.getDisplay(TimeLine.mid).setCurrent(mediaList);
		}

	}

	/**
	 * Plays an audio file with its own listener. On any event other than END_OF_MEDIA, the
	 * listener builds and shows a fresh LCDUI form with the song name from item, an endless gauge
	 * and the duration, and sets the volume to 100. The form's commands resume or pause the
	 * player, and back stops it and gives up the screen. Creation and realize failures propagate
	 * to the caller.
	 */
	public void playmusic(String path) throws IOException, MediaException {
		System.gc();
		musicPlayer = Manager.createPlayer(path);
		musicPlayer.realize();

		musicPlayer.addPlayerListener(new PlayerListener() {

			private VolumeControl volumeControl;
			Gauge gauge;

			public void playerUpdate(Player player, String event, Object obj) {
				if (event.equals(PlayerListener.END_OF_MEDIA)) {
					// As with back below, setCurrent(null) asks the device to put the MIDlet in
					// the background.
					Display.getDisplay(TimeLine.mid).setCurrent(null);

				} else {
					javax.microedition.lcdui.Form callSongForm = new javax.microedition.lcdui.Form("Music play");

					callSongForm.addCommand(resumeCommand);
					callSongForm.addCommand(pauseCommand);
					callSongForm.addCommand(backCommand);
					// item is the shared field, so the name shown is that of the last entry any
					// method stored there.
					callSongForm.append("Song Name:" + item.filename);
					gauge = new Gauge("Playing Media File", false, Gauge.INDEFINITE, Gauge.CONTINUOUS_RUNNING);
					callSongForm.append(gauge);

					long duration;

					duration = musicPlayer.getDuration();

					// getDuration reports microseconds, so 125,000,000 gives 125 seconds.
					// TIME_UNKNOWN (-1) divides to 0 and shows 00:00.
					long seconds = (duration / 1000000);

					// Builds the mm:ss text one digit at a time from the right. For 125 s the
					// units digit is 5, the tens digit is 12 % 6 = 0, the minute digit is 2 % 10 =
					// 2 and the tens-of-minutes digit is 0, giving 02:05. Lengths of an hour or
					// more wrap, so 3600 s shows 00:00.
					String songTime = "" + seconds % 10;
					songTime = (seconds / 10) % 6 + songTime;
					songTime = (((seconds / 10) / 6) % 10) + ":" + songTime;
					songTime = (((((seconds / 10) / 6) / 10)) % 6) + songTime;

					callSongForm.append("Music Time:-" + songTime);

					Display.getDisplay(TimeLine.mid).setCurrent(callSongForm);

					// The VolumeControl is fetched after the form is shown. If the player has
					// none, the device's volume level is left unchanged.
					volumeControl = (VolumeControl) musicPlayer.getControl("VolumeControl");
					if (volumeControl != null) {
						volumeControl.setLevel(100);
					}

					callSongForm.setCommandListener(new CommandListener() {

						public void commandAction(Command command, Displayable d) {
							if (command == resumeCommand) {
								try {
									musicPlayer.start();
								} catch (MediaException me) {
								}
							}
							if (command == pauseCommand) {
								try {
									musicPlayer.stop();
								} catch (MediaException me) {
								}
							}
							if (command == backCommand) {

								try {
									musicPlayer.stop();
									Display display = Display.getDisplay(TimeLine.mid);
									// setCurrent(null) asks the device to put the MIDlet in the
									// background instead of showing another screen.
									display.setCurrent(null);
								} catch (MediaException e) {
								}

								return;
							}

						}
					});
				}
			}
		});
		// start runs after the listener is attached, so its STARTED event builds the first form.
		musicPlayer.start();
	}

	/**
	 * Resets the shared AppUi.menu to the This Year chrome and ends by showing it. The chrome has
	 * the background, header, home button, recent and older buttons, this-year label, exit button
	 * with its confirmation alert, bottom bar and the image and video tab buttons. It removes
	 * everything already on the menu, including a previous grid, so the back and more handlers
	 * call it before starting a loader.
	 */
	public void DesignThisyear() {
		// The recent, older and exit buttons built here are stored on this new AppUi instance, and
		// their listeners call menulast on that same instance.
		AppUi ui = new AppUi("dd", TimeLine.mid);
		
		AppUi.menu.removeAll();
		AppUi.menu.removeComponent(image6);
		AppUi.menu.removeComponent(video6);

		Image image = null;
		try {
			image = Image.createImage("/bg.png");

		} catch (IOException e) {
			e.printStackTrace();
		}


		Label label = new Label(image);
		label.setX(0);
		label.setY(0);
		label.getStyle().setBgTransparency(0);
		label.setBorderPainted(false);


		AppUi.menu.addComponent(label);

		Image timelineImage = null;
		Image homeIcon = null;
		try {
			timelineImage = Image.createImage("/timeline.png");
			homeIcon = Image.createImage("/home.png");
		} catch (IOException e) {
			e.printStackTrace();
		}
		Label timelineLabel = new Label(timelineImage);
		timelineLabel.getStyle().setBgTransparency(0);
		timelineLabel.setBorderPainted(false);
		timelineLabel.setX(0);
		timelineLabel.setY(3);
		AppUi.menu.addComponent(timelineLabel);

		home = new Button();
		home.setIcon(homeIcon);
		home.setX(5);
		home.setY(7);
		home.getStyle().setBgTransparency(0);
		home.setBorderPainted(false);
		home.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent ae) {
				if (ae.getSource().equals(home)) {
					StartPage startPage = new StartPage(TimeLine.mid);
					startPage.State = 1;
					Display.getDisplay(TimeLine.mid).setCurrent(startPage);
				}
			}
		});

		AppUi.menu.addComponent(home);


		Image recentIcon = null;
		try {
			recentIcon = Image.createImage("/recent.png");

		} catch (IOException e) {
			e.printStackTrace();
		}

		ui.recentthisyear = new Button(recentIcon);
		ui.recentthisyear.getStyle().setBgTransparency(0);
		ui.recentthisyear.setBorderPainted(false);
		ui.recentthisyear.setX(70);
		ui.recentthisyear.setY(50);
		ui.recentthisyear.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent ae) {
				if (ae.getSource().equals(ui.recentthisyear)) {
					ui.menulast();
				}
			}
		});

		Image thisYearImage = null;
		try {
			thisYearImage = Image.createImage("/thisyear.png");

		} catch (IOException e) {
			e.printStackTrace();
		}

		Label thisYearLabel = new Label(thisYearImage);
		thisYearLabel.getStyle().setBgTransparency(0);
		thisYearLabel.setBorderPainted(false);
		thisYearLabel.setX(70);
		thisYearLabel.setY(90);

		Image olderIcon = null;
		try {
			olderIcon = Image.createImage("/older.png");

		} catch (IOException e) {
			e.printStackTrace();
		}

		ui.oldthisyear = new Button(olderIcon);
		ui.oldthisyear.getStyle().setBgTransparency(0);
		ui.oldthisyear.setBorderPainted(false);
		ui.oldthisyear.setX(70);
		ui.oldthisyear.setY(260);
		ui.oldthisyear.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent ae) {
				if (ae.getSource().equals(ui.oldthisyear)) {
					ui.menulast();
				}
			}
		});

		Image galleryIcon = null;
		Image videoIcon = null;
		try {
			galleryIcon = Image.createImage("/gallerysmall.png");
			videoIcon = Image.createImage("/videosmall.png");

		} catch (IOException e) {
			e.printStackTrace();
		}

		imagety.setX(40);
		imagety.setY(317);
		imagety.setIcon(galleryIcon);
		imagety.getStyle().setBgTransparency(0);
		imagety.setBorderPainted(false);
		// imagety and videoty are fields reused across calls, so removing before adding keeps at
		// most one registration of this listener after repeated rebuilds.
		imagety.removeActionListener(this);
		imagety.addActionListener(this);

		videoty.setX(125);
		videoty.setY(317);
		videoty.setIcon(videoIcon);
		videoty.getStyle().setBgTransparency(0);
		videoty.setBorderPainted(false);
		videoty.removeActionListener(this);
		videoty.addActionListener(this);

		Image exitIcon = null;
		try {
			exitIcon = Image.createImage("/exit.png");

		} catch (IOException e) {
			e.printStackTrace();
		}

		ui.Exit.setIcon(exitIcon);
		ui.Exit.getStyle().setBgTransparency(0);
		ui.Exit.setBorderPainted(false);
		ui.Exit.setX(210);
		ui.Exit.setY(7);
		ui.Exit.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent ae) {
				if (ae.getSource().equals(ui.Exit)) {

					// The LCDUI Alert replaces the LWUIT screen until Yes or No is chosen.
					Alert exitAlert = new Alert("", "Do you want to exit?", null, AlertType.INFO);
					exitAlert.addCommand(yes);
					exitAlert.addCommand(no);
					exitAlert.setCommandListener(new CommandListener() {

						public void commandAction(Command command, Displayable d) {
							if (command == yes) {
								AppUi.menu.removeAll();
								TwistCanvas twistCanvas = new TwistCanvas(TimeLine.mid);
								// Yes clears the menu and passes the MIDlet and a new TwistCanvas
								// to callPromotion.
								twistCanvas.callPromotion(TimeLine.mid, twistCanvas);
							}
							if (command == no) {
								// No runs LWUIT's Display.init again with this object and then
								// shows the menu in place of the Alert.
								com.sun.lwuit.Display.init(ThisYear.this);

								ui.Exit.getStyle().setBgTransparency(0);
								ui.Exit.setBorderPainted(false);
								AppUi.menu.show();
							}
						}

					});
					Display.getDisplay(TimeLine.mid).setCurrent(exitAlert);
				}
			}
		});

		AppUi.menu.addComponent(ui.Exit);
		AppUi.menu.addComponent(ui.oldthisyear);
		AppUi.menu.addComponent(thisYearLabel);
		AppUi.menu.addComponent(ui.recentthisyear);

		Button blankButton = new Button();
		blankButton.setX(4);
		blankButton.setY(5);
		blankButton.getStyle().setBgTransparency(0);
		blankButton.setBorderPainted(false);
		AppUi.menu.addComponent(blankButton);

		Image barImage = null;
		try {
			barImage = Image.createImage("/bar.png");

		} catch (IOException e) {
			e.printStackTrace();
		}

		Label barLabel = new Label(barImage);
		barLabel.setBorderPainted(false);
		barLabel.getStyle().setBgTransparency(0);
		barLabel.setX(15);
		barLabel.setY(362);
		AppUi.menu.addComponent(barLabel);

		AppUi.menu.addComponent(imagety);
		AppUi.menu.addComponent(videoty);

		AppUi.menu.show();

	}

	/**
	 * Routes taps from moreThisYear and the two tab buttons, but only while event is true. Each
	 * branch clears done, starts a loader thread that fills a grid on AppUi.menu, and swaps the
	 * tab icons so the active tab uses its big image. The more branch first rebuilds the menu with
	 * DesignThisyear. The tab branches only remove the old grids and the more button.
	 */
	public void actionPerformed(ActionEvent ae) {
		if (event) {

			if (ae.getSource().equals(moreThisYear)) {

				done = false;
				DesignThisyear();
				try {
					currentImage = Image.createImage("/waitwait.png");
					bar = new InfiniteProgessBar(currentImage);
				} catch (IOException e) {
					e.printStackTrace();
				}

				bar.setX(100);
				bar.setY(150);
				AppUi.menu.addComponent(bar);

				Thread loader = new Thread() {
					public void run() {

						while (!done) {
							// event stays false while getlistthisyear runs, so actionPerformed
							// drops taps until the grid is built.
							event = false;
							getlistthisyear();

							AppUi.menu.removeComponent(bar);
							done = true;
							event = true;
						}
					}
				};
				loader.start();

				Image galleryIcon = null;
				Image videoIcon = null;

				try {

					galleryIcon = Image.createImage("/gallerybig.png");
					videoIcon = Image.createImage("/videosmall.png");

				} catch (IOException e) {
					e.printStackTrace();
				}

				imagety.setX(40);
				imagety.setY(317);
				imagety.setIcon(galleryIcon);
				imagety.getStyle().setBgTransparency(0);
				imagety.setBorderPainted(false);

				videoty.setX(125);
				videoty.setY(317);
				videoty.setIcon(videoIcon);
				videoty.getStyle().setBgTransparency(0);
				videoty.setBorderPainted(false);

			}

			if (ae.getSource().equals(imagety)) {
				done = false;
				System.gc();
				// Removes the image grid, video grid, music grid and more button so that the
				// reload does not stack on the previous tab's content.
				AppUi.menu.removeComponent(contThisYearimage);
				AppUi.menu.removeComponent(ContThisYearvideo);
				AppUi.menu.removeComponent(ContThisYearmusic);
				AppUi.menu.removeComponent(more);
				try {
					currentImage = Image.createImage("/waitwait.png");

				} catch (IOException e) {
					e.printStackTrace();
				}

				bar = new InfiniteProgessBar(currentImage);
				bar.setX(100);
				bar.setY(150);
				AppUi.menu.addComponent(bar);

				Thread loader = new Thread() {
					public void run() {

						while (!done) {
							event = false;
							getlistthisyear();
							AppUi.menu.removeComponent(bar);
							// Clears currentImage after the load; it last held the wait image or a
							// decoded thumbnail.
							currentImage = null;
							done = true;
							event = true;
						}
					}
				};
				loader.start();

				Image galleryIcon = null;
				Image videoIcon = null;

				try {

					galleryIcon = Image.createImage("/gallerybig.png");
					videoIcon = Image.createImage("/videosmall.png");

				} catch (IOException e) {
					e.printStackTrace();
				}

				imagety.setX(40);
				imagety.setY(317);
				imagety.setIcon(galleryIcon);
				imagety.getStyle().setBgTransparency(0);
				imagety.setBorderPainted(false);

				videoty.setX(125);
				videoty.setY(317);
				videoty.setIcon(videoIcon);
				videoty.getStyle().setBgTransparency(0);
				videoty.setBorderPainted(false);

			}

			if (ae.getSource().equals(videoty)) {
				done = false;
				AppUi.menu.removeComponent(contThisYearimage);
				AppUi.menu.removeComponent(ContThisYearvideo);
				AppUi.menu.removeComponent(ContThisYearmusic);
				AppUi.menu.removeComponent(more);

				// Unlike the image branches, no progress bar is added here. The video grid uses
				// one fixed icon per entry.
				Thread loader = new Thread() {
					public void run() {

						while (!done) {
							event = false;
							getlistvideothisyear();

							done = true;
							event = true;
						}

					}
				};

				loader.start();

				Image galleryIcon = null;
				Image videoIcon = null;

				try {

					galleryIcon = Image.createImage("/gallerysmall.png");
					videoIcon = Image.createImage("/videobig.png");

				} catch (IOException e) {
					e.printStackTrace();
				}

				imagety.setX(40);
				imagety.setY(317);
				imagety.setIcon(galleryIcon);
				imagety.getStyle().setBgTransparency(0);
				imagety.setBorderPainted(false);

				videoty.setX(125);
				videoty.setY(317);
				videoty.setIcon(videoIcon);
				videoty.getStyle().setBgTransparency(0);
				videoty.setBorderPainted(false);

			}

		}
	}

	/**
	 * Uploads the image last opened from a thumbnail, then asks the platform to open a publishing
	 * page for it. All of this runs on a new thread so the UI is not held up. It depends on a
	 * thumbnail handler having already set selectImage and renderData. If no image was opened,
	 * selectImage is null and the thread stops with a NullPointerException.
	 */
	public void startFacebookUpload() {
		new Thread() {
			public void run() {
				Random random = new Random(System.currentTimeMillis());
				// The random number becomes the uploaded file name and is sent again in the
				// publishing request, so both requests refer to the same name.
				int imageNumber = random.nextInt()*99999999;
				
				imageNumber = MathTwistLib.abs(imageNumber);
				
				MultipartHttpConnection connection = new MultipartHttpConnection(
						"http://www.photo-share.example/timeline/abc.aspx");
				// Builds the upload from the top 60 percent of rows. For example, a 150x200 image
				// gives 150x120, read from the start of renderData, which holds the rows top to
				// bottom.
				Image image = Image.createImage(renderData, selectImage.getWidth(), (60*selectImage.getHeight())/100);
				// The image is handed to MultipartHttpConnection under the random file name with
				// the label SketchEffect. The text that send returns is only printed.
				connection.addImg(image, imageNumber+".jpg", "SketchEffect");
				String text = connection.send();
				System.out.println(text);
				
				
				try {
					text = "http://www.photo-share.example/timeline/publishFacebook.php?imglink="+imageNumber+".jpg";
					// platformRequest asks the device to handle the URL, usually by opening its
					// browser. A failure is only printed.
					TimeLine.mid.platformRequest(text);
				} catch (ConnectionNotFoundException ex) {
					ex.printStackTrace();
				}

						
			}
			
		}.start();

	}

	/**
	 * Replacing this array changes what startFacebookUpload sends. The new array must still match
	 * selectImage's width and height.
	 */
	public int[] getRenderdata() {
		return renderData;
	}

	public void setRenderdata(int[] renderdata) {
		this.renderData = renderdata;
	}
}
