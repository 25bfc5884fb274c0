/*
 * Uploads the top part of the selected image as a multipart request, then asks the platform to
 * open a publish page naming the same file. It runs on its own thread, started by
 * Yesterday.startFacebookUpload.
 */
import com.sun.lwuit.Image;

import java.util.Random;

import javax.microedition.io.ConnectionNotFoundException;

class FacebookUploadThread extends Thread{
	private final Yesterday yesterday;
	FacebookUploadThread(Yesterday yesterday){
		this.yesterday = yesterday;
	}
	public void run(){
		Random random = new Random(System.currentTimeMillis());
		// A clock-seeded random number, passed through MathTwistLib.abs, names the file. The same
		// value goes into the publish request so both calls refer to one upload.
		int roll = MathTwistLib.abs(random.nextInt()* 99999999);
		MultipartHttpConnection connection = new MultipartHttpConnection("http://www.upload.example/timeline/abc.aspx");
		// renderData holds width×height pixels row by row, so a height of 60*h/100 keeps only the
		// first rows; a 150×200 image gives 150×120.
		connection.addImg(Image.createImage(yesterday.renderData, yesterday.selectImage.getWidth(),60*yesterday.selectImage.getHeight()/100), roll+".jpg", "SketchEffect");
		System.out.println(connection.send());
		try {
			TimeLine.mid.platformRequest("http://www.upload.example/timeline/publishFacebook.php?imglink="+roll+".jpg");
		} catch (ConnectionNotFoundException e) {
			e.printStackTrace();
		}
	}

}
