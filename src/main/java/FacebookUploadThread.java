import com.sun.lwuit.Image;

import java.util.Random;

import javax.microedition.io.ConnectionNotFoundException;

class FacebookUploadThread extends Thread{
	private final Yesterday yesterday;
	FacebookUploadThread(Yesterday yesterday){
		this.yesterday = yesterday;
	}
	public void run(){
		Random r = new Random(System.currentTimeMillis());
		int roll = MathTwistLib.abs(r.nextInt()* 99999999);
		MultipartHttpConnection h = new MultipartHttpConnection("http://www.upload.example/timeline/abc.aspx");
		h.addImg(Image.createImage(yesterday.renderData, yesterday.selectImage.getWidth(),60*yesterday.selectImage.getHeight()/100), roll+".jpg", "SketchEffect");
		System.out.println(h.send());
		try {
			TimeLine.mid.platformRequest("http://www.upload.example/timeline/publishFacebook.php?imglink="+roll+".jpg");
		} catch (ConnectionNotFoundException e) {
			e.printStackTrace();
		}
	}

}
