/*
 * Opens one image from the more list. It finds the pressed button in moreButtons and takes the
 * imageList entry at the same index. It decodes that file into selectImage and renderData, then
 * shows a form with the image scaled to 150×150, a back button wired to MoreItemBackListener and
 * an upload button wired to MoreItemFacebookListener.
 */
import com.sun.lwuit.Button;
import com.sun.lwuit.Form;
import com.sun.lwuit.Image;
import com.sun.lwuit.Label;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.layouts.CoordinateLayout;

import java.io.IOException;

import javax.microedition.io.Connector;
import javax.microedition.io.file.FileConnection;

class MoreItemListener implements ActionListener {
	/**
	 * Kept only as the path to MoreListener and Yesterday; the listeners created here reach shared
	 * state through it.
	 */
	final MoreBuildThread buildThread;
	private Image facebookImage;
	MoreItemListener(MoreBuildThread buildThread) {
		this.buildThread = buildThread;
	}
	public void actionPerformed(ActionEvent ae) {
		 // The loop counter is the shared Yesterday.index, not a local, so after the loop it
		 // equals moreButtons.length. The loop does not stop at a match, but only one slot can
		 // hold the source button.
		 for(buildThread.moreListener.yesterday.index=0;buildThread.moreListener.yesterday.index<buildThread.moreListener.yesterday.moreButtons.length;buildThread.moreListener.yesterday.index++){
			// Slots below 12, and slots of files that were missing, are null. An equals test
			// against null is false, so they never match.
			if (ae.getSource().equals(buildThread.moreListener.yesterday.moreButtons[buildThread.moreListener.yesterday.index])) {
				// the button index matches the position in the image list
				buildThread.moreListener.yesterday.currentItem = (GeneralClass)buildThread.moreListener.yesterday.imageList.elementAt(buildThread.moreListener.yesterday.index);
				String path = buildThread.moreListener.yesterday.currentItem.path;
				String filename =buildThread.moreListener.yesterday.currentItem.filename;

				// to open the selected image (file)
				try{
					// If opening or reading throws IOException, the handler returns and no form is
					// shown.
					FileConnection file =(FileConnection) Connector.open(path);
					buildThread.moreListener.yesterday.thumbStream = file.openInputStream();
					byte[] data =  Resizeimage.getThumbFromFile(buildThread.moreListener.yesterday.thumbStream);


					buildThread.moreListener.yesterday.selectImage = Image.createImage(data, 0, data.length);
					buildThread.moreListener.yesterday.renderData = new int[buildThread.moreListener.yesterday.selectImage.getWidth()*buildThread.moreListener.yesterday.selectImage.getHeight()];
					// getRGB returns the ARGB pixels and replaces the array allocated just above.
					buildThread.moreListener.yesterday.renderData = buildThread.moreListener.yesterday.selectImage.getRGB();



					buildThread.moreListener.yesterday.thumbStream.close();
					file.close();
					// Collection runs only after both the stream and the file are closed.
					Runtime.getRuntime().gc();	
				}catch (IOException ioe) {
					return;
				}

				// To Display the selected image in respective individual form
				final Label imageLabel = new Label(buildThread.moreListener.yesterday.selectImage.scaled(150,150));
				imageLabel.setX(45);
				imageLabel.setY(60);
				// If the icon fails to load, backImage stays null and the button is made without
				// an icon.
				Image backImage = null;
				try{		
					backImage = Image.createImage("/back.png");     	      
				}catch(Exception e){
					e.printStackTrace();
	        	}
				Button backButton = new Button(backImage);
				backButton.getStyle().setBgTransparency(0);
				backButton.setBorderPainted(false);
				backButton.setX(160);
				backButton.setY(320);
				// The back listener is given this item listener so it can follow the chain to
				// Yesterday.
				backButton.addActionListener(new MoreItemBackListener(this,backButton));
				
					
				try {
					// facebookImage is a field reloaded on each open; on failure it keeps the
					// previous icon.
					facebookImage = Image.createImage("/fb.png");
				} catch (IOException e) {
					e.printStackTrace();
				}
				
				Button fbButton = new Button(facebookImage);
				fbButton.getStyle().setBgTransparency(0);
				fbButton.setBorderPainted(false);
				fbButton.setX(8);
				fbButton.setY(320);
				fbButton.addActionListener(new MoreItemFacebookListener(this,fbButton));
				// The form is titled with the file name of the chosen entry.
				final Form middleform = new Form(filename);
				middleform.setLayout(new CoordinateLayout(240, 400));
				middleform.addComponent(imageLabel);
				middleform.addComponent(backButton);
				middleform.addComponent(fbButton);
				// To add menubar to the form
				Button menubar = new Button();
				menubar.getStyle().setBgTransparency(0);
				menubar.setBorderPainted(false);
				menubar.setX(8);
				menubar.setY(340);
				middleform.addComponent(menubar);

				// View share form
				middleform.show();

					
				}
		}
	}

}
