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

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.io.Connector;
import javax.microedition.io.file.FileConnection;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Choice;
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

public class LastYear implements ActionListener, PlayerListener {

    GeneralClass gen;
    public  Command yes1 = new Command("Yes", Command.SCREEN, 1);
    public  Command no = new Command("No", Command.BACK, 2);
    public Button home = new Button();
    public Button image7 = new Button();
    public Button video7 = new Button();
    public Button imagely = new Button();
    public Button videoly = new Button();
    Command Stop = new Command("Stop", Command.SCREEN, 1);
    Command pauseCommand = new Command("Pause", Command.SCREEN, 1);
    Command resumeCommand = new Command("Resume", Command.SCREEN, 1);
    Command backCommand = new Command("BackList", Command.EXIT, 1);
    public Container containerLastYearimage = new Container(new GridLayout(1, 3));
    public Container ContainerLastYearvideo = new Container(new GridLayout(1, 3));
    public Container ContainerLastYearmusic = new Container(new GridLayout(1, 3));
    public Container contLastYearimage = new Container(new GridLayout(2, 6));
    public Container ContLastYearvideo = new Container(new GridLayout(2, 6));
    public Container ContLastYearmusic = new Container(new GridLayout(2, 6));
    Image thumbnail;
    Image select;
    Image img;
    Button[] imagebtn = new Button[12];
    Button[] videobtn = new Button[12];
    Vector listdata;
    Vector videolist;
    public Button moreLastYear = new Button();
    boolean quit = false;
   
  
    private String videofilename;
    private Player player;
    private List songlist;
    private javax.microedition.lcdui.Image thumbnail1;
    private Button nophoto;
    private InputStream is;
    private Player musicplayer;
    private Image btnimage;
    private Button backbutton;
    private Button[] moreButtons;
    private Style rudr;
    public Button more = new Button();
    Container cont;
    int index;
    public InfiniteProgessBar bar;    
    public boolean event = true;
    int[] rgb;
    boolean change = false;
    
    public LastYear() {
    }

    public boolean isEvent() {
        return event;
    }

    public void setEvent(boolean event) {
        this.event = event;
    }
   

    public Vector getImageListLastYear(String[] paths, long maxUsage) {
        Vector result = new Vector();
        FileConnection fc = null;
        Date date = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int today = cal.get(Calendar.DATE);
        int month = cal.get(Calendar.MONTH);
        int year = cal.get(Calendar.YEAR);
        for (int i = 0; i < 2; i++) {
            try {
                fc = (FileConnection) Connector.open(paths[i], Connector.READ);
                if (fc.exists()) {
                    for (Enumeration e = fc.list(); e.hasMoreElements();) {
                        String fileName = (String) e.nextElement();
                        String file = fc.getURL() + fileName;

                        if ((file.endsWith("jpg")) || (file.endsWith("gif"))) {
                            FileConnection fileConn = (FileConnection) Connector.open(file, Connector.READ);
                            if (fileConn.exists()) {
                                if (!fileConn.isDirectory()) {
                                    final long l = fileConn.lastModified();
                                    java.util.Date dd = new java.util.Date();
                                    dd.setTime(l);
                                    Calendar nowc = Calendar.getInstance();
                                    nowc.setTime(dd);
                                    int ptotay = nowc.get(Calendar.DATE);
                                    int pmonth = nowc.get(Calendar.MONTH);
                                    int pyear = nowc.get(Calendar.YEAR);
                                    gen = new GeneralClass();

                                    if ((pyear == (year - 1))) {
                                        gen.filename = fileName;
                                        gen.path = file;
                                        result.addElement(gen);
                                    }
                                }
                            }
                            fileConn.close();
                        }
                    }
                    fc.close();
                } else {
                    fc.close();
                }
            } catch (Exception e) {
                e.getMessage();
            }
        }
        return result;
    }

    public void getlistlastyear() {
        contLastYearimage = new Container(new GridLayout(2, 6));
        contLastYearimage.setScrollableY(true);
        contLastYearimage.setScrollableX(true);
        contLastYearimage.setSmoothScrolling(true);
        contLastYearimage.setScrollIncrement(200);
        try {
            System.out.println("getlist");
            listdata = getImageListLastYear(Constant.imagepath, 0);
            AppUi.menu.show();
            if (listdata.size() != 0) {
                System.out.println("vector inside");
                Enumeration jj = listdata.elements();
                while (jj.hasMoreElements()) {
                    jj.nextElement();
                }
                for (int i = 0; i < listdata.size() && i < 12; i++) {

                    gen = (GeneralClass) listdata.elementAt(i);

                    FileConnection fc1 = (FileConnection) Connector.open(gen.path);
                    if (fc1.exists()) {
                        try {
                            is = fc1.openInputStream();
                            final byte[] array = Resizeimage.getThumbFromFile(is);
                            is.close();
                            thumbnail = Image.createImage(array, 0, array.length);
                        } catch (Exception e) {
                            fc1.close();
                            continue;
                        }

                        Style ss = new Style();
                        ss.setBgColor(0x1d5cc3);
                        Border b = Border.createRoundBorder(12, 5, 0x1d5cc3);
                        ss.setBorder(b);
                        imagebtn[i] = new Button(thumbnail.scaled(30, 30));
                        imagebtn[i].setSmoothScrolling(true);
                        imagebtn[i].setStyle(ss);
                        imagebtn[i].addActionListener(new ActionListener() {

                            @Override
                            public void actionPerformed(ActionEvent ae) {
                                for (int j = 0; j < 12; j++) {
                                    if (ae.getSource().equals(imagebtn[j])) {
                                        int k = j;

                                        gen = (GeneralClass) listdata.elementAt(k);
                                        String fpath = gen.path;
                                        String fname = gen.filename;
                                        try {
                                            FileConnection fc2 = (FileConnection) Connector.open(fpath);
                                            is = fc2.openInputStream();
                                            final byte[] array = Resizeimage.getThumbFromFile(is);
                                            select = Image.createImage(array, 0, array.length);
                                            int width = select.getWidth();
                                            int height = select.getHeight();
                                            int s = width * height;
                                            rgb = new int[s];
                                            rgb = select.getRGB();
                                            is.close();
                                            fc2.close();
                                            System.gc();

                                        } catch (IOException e) {
                                            return;
                                        }
                                        AppUi.menu.removeAll();
                                        Label a = new Label(select.scaled(150, 150));
                                        a.setX(45);
                                        a.setY(60);
                                        try {
                                            btnimage = Image.createImage("/back.png");
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        backbutton = new Button(btnimage);
                                        backbutton.getStyle().setBgTransparency(0);
                                        backbutton.setBorderPainted(false);
                                        backbutton.setX(160);
                                        backbutton.setY(320);
                                        backbutton.addActionListener(new ActionListener() {
                                            private Style sty;
                                            private InfiniteProgessBar bar;
                                            private Image waitimage;
                                            private Thread theTarget;

                                            public void actionPerformed(ActionEvent ee) {
                                                if (ee.getSource().equals(backbutton)) {
                                                    try {
                                                        DesingLastYear();
                                                        
                                                        waitimage = Image.createImage("/waitwait.png");
                                                    } catch (IOException ex) {
                                                       
                                                    }
                                                    sty = new Style();
                                                    sty.setBorder(null, false);
                                                    sty.setBgTransparency(0);
                                                    bar = new InfiniteProgessBar(waitimage);
                                                    bar.setBorderPainted(false);
                                                    bar.setSelectedStyle(sty);
                                                    bar.setX(100);
                                                    bar.setY(160);
                                                    AppUi.menu.addComponent(bar);
                                                    final Label handle = new Label("Loading...");
                                                    handle.getStyle().setBgTransparency(0);
                                                    handle.setX(80);
                                                    handle.setY(130);
                                                    AppUi.menu.addComponent(handle);
                                                    quit = false;

                                                    theTarget = new Thread() {
                                                        public void run() {
                                                            while (!quit) {
                                                                getlistlastyear();
                                                                AppUi.menu.removeComponent(bar);
                                                                AppUi.menu.removeComponent(handle);
                                                                quit = true;
                                                                
                                                            }
                                                                                                                         
                                                        }
                                                    };
                                                    theTarget.start();
                                                    AppUi.menu.show();

                                                }

                                            }
                                        });
                                        Image fbimage = null;
                                        try {
                                            fbimage = Image.createImage("/fb.png");
                                        } catch (IOException ex) {
                                            ex.printStackTrace();
                                        }
                                        final Button fb = new Button(fbimage);
                                        fb.getStyle().setBgTransparency(0);
                                        fb.setBorderPainted(false);
                                        fb.setX(8);
                                        fb.setY(320);
                                        fb.addActionListener(new ActionListener() {

                                            public void actionPerformed(ActionEvent ae) {
                                                if (ae.getSource().equals(fb)) {
                                                    startFacebookUpload();
                                                }
                                            }
                                        });
                                        Form f = new Form(fname);
                                        f.setLayout(new CoordinateLayout(240, 400));
                                        f.addComponent(a);
								        f.addComponent(backbutton);
                                        f.addComponent(fb);
                                        
                                        Button fb2 = new Button();
                                        fb2.getStyle().setBgTransparency(0);
                                        fb2.setBorderPainted(false);
                                        fb2.setX(8);
                                        fb2.setY(340);
                                        f.addComponent(fb2);
                                      
                                        f.show();

                                    }
                                }
                            }
                        });
                        if (i <= 0 || 

                                i < 2 ||

                                i < 3 || 

                                i < 4 || 

                                i < 5 ||

                                i < 6 || 

                                i < 7 || 

                                i < 8 || 

                                i < 9 || 

                                i < 10 || 

                                i < 11 | 

                                i < 12) {

                            contLastYearimage.addComponent(imagebtn[i]);
                        }
                        contLastYearimage.setX(2);
                        contLastYearimage.setY(120);
                        fc1.close();
                        is.close();
                    } else {
                        thumbnail = Image.createImage("/nophoto.png");
                        nophoto = new Button(thumbnail.scaledHeight(50));
                        nophoto.getStyle().setBgTransparency(0);
                        nophoto.setBorderPainted(false);
                        contLastYearimage.addComponent(nophoto);
                        contLastYearimage.setX(90);
                        contLastYearimage.setY(150);
                        AppUi.menu.addComponent(contLastYearimage);
                        AppUi.menu.show();

                    }

                }
                AppUi.menu.addComponent(contLastYearimage);
                if (listdata.size() > 12) {
                    moreButtons = new Button[listdata.size()];
                    rudr = new Style();
                    rudr.setBgColor(0xffcc66);
                    Border b = Border.createRoundBorder(12, 5, 0xffcc66);
                    rudr.setBorder(b);              
                    Image mo = Image.createImage("/morebtn.png");
                    more = new Button(mo);                  
                    more.setStyle(rudr);
                    more.addActionListener(new ActionListener() {

                        private Form f1;
                        private InfiniteProgessBar bar;
                        private Style s;

                        public void actionPerformed(ActionEvent ae) {
                            if (ae.getSource().equals(more)) {
                                try {
                                    img=Image.createImage("/timeline.png");
                                    btnimage = Image.createImage("/back.png");
                                    
                                    
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                Label timetextlable1=new Label(img);
                                timetextlable1.setX(0);
                                timetextlable1.setY(5);
                                

                                f1 = new Form();
                                f1.setLayout(new CoordinateLayout(240, 400));
                                AppUi.menu.removeAll();

                                backbutton = new Button(btnimage);
                                backbutton.getStyle().setBgTransparency(0);
                                backbutton.setBorderPainted(false);
                                backbutton.setX(90);
                                backbutton.setY(60);
                                f1.addComponent(timetextlable1);
                                backbutton.addActionListener(new ActionListener() {

                                    private Style s1;
                                    private InfiniteProgessBar bar;
                                    private Thread theTarget;

                                    public void actionPerformed(ActionEvent ee) {
                                        if (ee.getSource().equals(backbutton)) {
                                            quit = true;
                                            try {
                                                DesingLastYear();
                                                thumbnail = Image.createImage("/waitwait.png");
                                            } catch (IOException ex) {
                                            }
                                            s1 = new Style();
                                            s1.setBorder(null, false);
                                            s1.setBgTransparency(0);
                                            bar = new InfiniteProgessBar(thumbnail);
                                            bar.setBorderPainted(false);
                                            bar.setSelectedStyle(s1);
                                            bar.setX(100);
                                            bar.setY(160);
                                            AppUi.menu.addComponent(bar);
                                            final Label handle = new Label("Loading...");
                                            handle.getStyle().setBgTransparency(0);
                                            handle.setX(80);
                                            handle.setY(130);
                                            AppUi.menu.addComponent(handle);

                                            theTarget = new Thread() {

                                                public void run() {
                                                    quit = false;
                                                    while (!quit) {
                                                        getlistlastyear();
                                                        
                                                        AppUi.menu.removeComponent(handle);
                                                        AppUi.menu.removeComponent(bar);   
                                                        quit = true;
                                                    }
                                                                                                 
                                                }
                                            };
                                            theTarget.start();
                                            AppUi.menu.show();

                                        }

                                    }
                                });
                                try {
                                    img = Image.createImage("/waitwait.png");
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                                s = new Style();
                                s.setBorder(null, false);
                                s.setBgTransparency(0);
                                bar = new InfiniteProgessBar(img);
                                bar.setBorderPainted(false);
                                bar.setSelectedStyle(s);
                                bar.setX(100);
                                bar.setY(160);
                                final Label handle = new Label("Please Wait...");
                                handle.getStyle().setBgTransparency(0);
                                handle.setX(70);
                                handle.setY(130);
                                f1.addComponent(handle);
                                f1.addComponent(bar);
                                quit = false;

                                Thread worker = new Thread() {
                                    public void run() {
                                        while (!quit) {

                                            cont = new Container(new BoxLayout(BoxLayout.Y_AXIS));

                                            try {
                                                for (int i = 12; i < listdata.size(); i++) {
                                                    
                                                    gen = (GeneralClass) listdata.elementAt(i);
                                                    FileConnection fc2 = (FileConnection) Connector.open(gen.path);
                                                    if (fc2.exists()) {
                                                        if (gen.path != null) {
                                                            try {
                                                                is = fc2.openInputStream();
                                                                final byte[] array = Resizeimage.getThumbFromFile(is);
                                                                is.close();
                                                                thumbnail = Image.createImage(array, 0, array.length);
                                                            } catch (Exception e) {
                                                                fc2.close();
                                                                continue;
                                                            }

                                                            moreButtons[i] = new Button(thumbnail.scaled(240, 120));
                                                            System.gc();
                                                            moreButtons[i].getStyle().setBgTransparency(0);
                                                            cont.addComponent(moreButtons[i]);
                                                            moreButtons[i].addActionListener(new ActionListener() {

                                                                public void actionPerformed(ActionEvent ae) {
                                                                    for (index = 0; index < moreButtons.length; index++) {
                                                                        if (ae.getSource().equals(moreButtons[index])) {
                                                                            // moreButtons[index] was built from listdata.elementAt(index)
                                                                            gen = (GeneralClass) listdata.elementAt(index);
                                                                            String temp = gen.path;
                                                                            String name1 = gen.filename;
                                                                            try {
                                                                                FileConnection fc3 = (FileConnection) Connector.open(temp);
                                                                                is = fc3.openInputStream();
                                                                                final byte[] array = Resizeimage.getThumbFromFile(is);
                                                                                select = Image.createImage(array, 0, array.length);
                                                                                int width = select.getWidth();
                                                                                int height = select.getHeight();
                                                                                int s = width * height;
                                                                                rgb = new int[s];
                                                                                rgb = select.getRGB();
                                                                                is.close();
                                                                                fc3.close();
                                                                                System.gc();

                                                                            } catch (IOException e) {
                                                                                return;
                                                                            }
                                                                            Label select1 = new Label(select.scaled(150, 150));
                                                                            select1.setX(45);
                                                                            select1.setY(60);
                                                                            Image temp3 = null;
				
                                                                            try {
                                                                                temp3 = Image.createImage("/back.png");
                                                                            } catch (Exception e) {
                                                                                e.printStackTrace();
                                                                            }
                                                                            final Button b1 = new Button(temp3);
                                                                            b1.getStyle().setBgTransparency(0);
                                                                            b1.setBorderPainted(false);
                                                                            b1.setX(160);
                                                                            b1.setY(320);
                                                                            b1.addActionListener(new ActionListener() {
                                                                                private Style s2;

                                                                                public void actionPerformed(ActionEvent ae) {
                                                                                    if (ae.getSource().equals(b1)) {
                                                                                        try {
                                                                                            DesingLastYear();
                                                                                            thumbnail = Image.createImage("/waitwait.png");
                                                                                        } catch (IOException ex) {
                                                                                            ex.printStackTrace();
                                                                                        }
                                                                                        s2 = new Style();
                                                                                        s2.setBorder(null, false);
                                                                                        s2.setBgTransparency(0);
                                                                                        bar = new InfiniteProgessBar(thumbnail);
                                                                                        bar.setBorderPainted(false);
                                                                                        bar.setSelectedStyle(s2);
                                                                                        bar.setX(100);
                                                                                        bar.setY(160);
                                                                                        final Label f = new Label("Processing...");
                                                                                        f.getStyle().setBgTransparency(0);
                                                                                        f.setX(60);
                                                                                        f.setY(130);
                                                                                        AppUi.menu.addComponent(f);
                                                                                        AppUi.menu.addComponent(bar);
                                                                                        
                                                                                        Thread temp = new Thread() {
                                                                                            public void run() {
                                                                                                quit = false;
                                                                                                while (!quit){
                                                                                                    
                                                                                                getlistlastyear();
                                                                                                AppUi.menu.removeComponent(bar);
                                                                                                AppUi.menu.removeComponent(f);
                                                                                            quit = true;                                                                                                                                                                                          
                                                                                                 }
                                                                                                
                                                                                            }
                                                                                        };
                                                                                        temp.start();
                                                                                        AppUi.menu.show();
                                                                                    }
																					

                                                                                }
                                                                            });
                                                                            Image fb1 = null;
                                                                            try {
                                                                                fb1 = Image.createImage("/fb.png");
                                                                            } catch (IOException ex) {
                                                                                ex.printStackTrace();
                                                                            }
                                                                            final Button fb3 = new Button(fb1);
                                                                            fb3.getStyle().setBgTransparency(0);
                                                                            fb3.setBorderPainted(false);
                                                                            fb3.setX(8);
                                                                            fb3.setY(320);
                                                                            fb3.addActionListener(new ActionListener() {

                                                                                public void actionPerformed(ActionEvent ae) {
                                                                                    if (ae.getSource().equals(fb3)) {
                                                                                        startFacebookUpload();
                                                                                    }
                                                                                }
                                                                            });
                                                                            
                                                                            Form f = new Form(name1);
                                                                            f.setLayout(new CoordinateLayout(240, 400));                                                                            
                                                                            f.addComponent(select1);
                                                                            f.addComponent(b1);
                                                                            f.addComponent(fb3);
                                                                            Button fb4 = new Button();
                                                                            fb4.getStyle().setBgTransparency(0);
                                                                            fb4.setBorderPainted(false);
                                                                            fb4.setX(8);
                                                                            fb4.setY(340);
                                                                            f.addComponent(fb4);
                                                                            f.show();
                                                                        }

                                                                    }
                                                                }
                                                            });
							
                                                            cont.setX(0);
                                                            cont.setY(120);
                                                        }
                                                    }
                                                    fc2.close();
                                                }
                                            } catch (IOException e) {
                                            }

                                            f1.addComponent(cont);
                                            f1.addComponent(backbutton);
                                            f1.removeComponent(bar);
                                            f1.removeComponent(handle);                                            
                                            f1.show(); 
                                            quit = true;

                                        }

                                    }
                                };
                                
                                worker.start();
                               
                                f1.show();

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
                thumbnail = Image.createImage("/nophoto.png");
                nophoto = new Button(thumbnail.scaledHeight(50));
                nophoto.getStyle().setBgTransparency(0);
                nophoto.setBorderPainted(false);
                contLastYearimage.addComponent(nophoto);
                contLastYearimage.setX(90);
                contLastYearimage.setY(150);
                AppUi.menu.addComponent(contLastYearimage);
                AppUi.menu.show();
            }
        } catch (Exception e) {
        }


    }

    public void getlistimagelastyear() {
        containerLastYearimage = new Container(new GridLayout(1, 3));
        containerLastYearimage.setScrollableY(true);
        containerLastYearimage.setScrollableX(true);
        containerLastYearimage.setSmoothScrolling(true);
        containerLastYearimage.setScrollIncrement(200);
        try {
            System.out.println("getlist");
            listdata = getImageListLastYear(Constant.imagepath, 0);

            if (listdata.size() != 0) {
                System.out.println("vector inside");
                Enumeration jj = listdata.elements();
                while (jj.hasMoreElements()) {
                    jj.nextElement();
                }
                for (int i = 0; i < listdata.size() && i < 3; i++) {

                    gen = (GeneralClass) listdata.elementAt(i);

                    FileConnection fc1 = (FileConnection) Connector.open(gen.path);
                    if (fc1.exists()) {
                        try {
                            is = fc1.openInputStream();
                            final byte[] array = Resizeimage.getThumbFromFile(is);
                            is.close();
                            thumbnail = Image.createImage(array, 0, array.length);
                        } catch (Exception e) {
                            fc1.close();
                            continue;
                        }

                        Style ss = new Style();
                        ss.setBgColor(0x1d5cc3);
                        Border b = Border.createRoundBorder(12, 5, 0x1d5cc3);
                        ss.setBorder(b);
                        System.gc();
                        imagebtn[i] = new Button(thumbnail.scaled(50, 50));
                        imagebtn[i].setStyle(ss);
                        imagebtn[i].addActionListener(new ActionListener() {
                            private Image fbimage;
                            private Button backbutton;

                            public void actionPerformed(ActionEvent ae) {
                                for (int j = 0; j < 3; j++) {

                                    if (ae.getSource().equals(imagebtn[j])) {
                                        int k = j;

                                        gen = (GeneralClass) listdata.elementAt(k);
                                        String fpath = gen.path;
                                        String fname = gen.filename;
                                        try {
                                            FileConnection fc2 = (FileConnection) Connector.open(fpath);
                                            is = fc2.openInputStream();
                                            final byte[] array = Resizeimage.getThumbFromFile(is);
                                            select = Image.createImage(array, 0, array.length);
                                            int width = select.getWidth();
                                            int height = select.getHeight();
                                            int s = width * height;
                                            rgb = new int[s];
                                            rgb = select.getRGB();
                                            is.close();
                                            fc2.close();
                                        } catch (IOException e) {
                                            return;
                                        }
                                        Label a = new Label(select.scaled(150, 150));
                                        a.setX(45);
                                        a.setY(60);
                                        try {
                                            img = Image.createImage("/back.png");
                                            fbimage = Image.createImage("/fb.png");
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        backbutton = new Button(img);
                                        backbutton.getStyle().setBgTransparency(0);
                                        backbutton.setBorderPainted(false);
                                        backbutton.setX(160);
                                        backbutton.setY(320);
                                        final Button fb = new Button(fbimage);
                                        fb.getStyle().setBgTransparency(0);
                                        fb.setBorderPainted(false);
                                        fb.setX(8);
                                        fb.setY(320);
                                        fb.addActionListener(new ActionListener() {

                                            public void actionPerformed(ActionEvent ae) {
                                                if (ae.getSource().equals(fb)) {
                                                    startFacebookUpload();
                                                }
                                            }
                                        });
                                        Form f = new Form(fname);
                                        f.setLayout(new CoordinateLayout(240, 400));
                                        f.addComponent(a);
								        f.addComponent(backbutton);
                                         f.addComponent(fb);
                                        Button fb1 = new Button();
                                        fb1.getStyle().setBgTransparency(0);
                                        fb1.setBorderPainted(false);
                                        fb1.setX(8);
                                        fb1.setY(340);
                                        f.addComponent(fb1);
                                        f.show();
                                        backbutton.addActionListener(new ActionListener() {

                                            public void actionPerformed(ActionEvent ee) {
                                                if (ee.getSource().equals(backbutton)) {
                                                    listdata.removeAllElements();
                                                    listdata = null;
                                                    AppUi.ui.menulast();
                                                }
                                            }
                                        });


                                    }

                                }
                            }
                        });

                        if (i <= 0 || i < 2 || i < 3) {
                            containerLastYearimage.addComponent(imagebtn[i]);
                        }
                        containerLastYearimage.setX(30);
                        containerLastYearimage.setY(155);

                        fc1.close();
                        is.close();
                    }


                }
                AppUi.menu.addComponent(containerLastYearimage);
                if (listdata.size() > 3) {
                    moreLastYear = new Button(Image.createImage("/morebtn.png"));
                    moreLastYear.setX(88);
                    moreLastYear.setY(213);
                    moreLastYear.getStyle().setBgTransparency(0);
                    moreLastYear.setBorderPainted(false);
                    moreLastYear.addActionListener(this);
                    AppUi.menu.addComponent(moreLastYear);
                }
                AppUi.menu.show();
            } else {
                thumbnail = Image.createImage("/nophoto.png");
                nophoto = new Button(thumbnail.scaledHeight(50));
                nophoto.getStyle().setBgTransparency(0);
                nophoto.setBorderPainted(false);
                containerLastYearimage.addComponent(nophoto);
                containerLastYearimage.setX(90);
                containerLastYearimage.setY(160);
                AppUi.menu.addComponent(containerLastYearimage);
                AppUi.menu.show();
            }
        } catch (Exception e) {
        }


    }

    public Vector getVideoListLastYear(String[] path, long Lastyear1) {
        Vector result = new Vector();
        FileConnection fc = null;
        Date date = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int today = cal.get(Calendar.DATE);
        int month = cal.get(Calendar.MONTH);
        int year = cal.get(Calendar.YEAR);
        for (int i = 0; i < 2; i++) {
            try {
                fc = (FileConnection) Connector.open(path[i], Connector.READ);
                if (fc.exists()) {
                    for (Enumeration e = fc.list(); e.hasMoreElements();) {
                        String fileName = (String) e.nextElement();
                        String file = fc.getURL() + fileName;
                        if ((file.endsWith("mp4")) || (file.endsWith("3gp"))) {
                            FileConnection fileConn = (FileConnection) Connector.open(file, Connector.READ);
                            if (fileConn.exists()) {
                                if (!fileConn.isDirectory()) {
                                    final long l = fileConn.lastModified();
                                    java.util.Date dd = new java.util.Date();
                                    dd.setTime(l);
                                    Calendar nowc = Calendar.getInstance();
                                    nowc.setTime(dd);
                                    int ptotay = nowc.get(Calendar.DATE);
                                    int pmonth = nowc.get(Calendar.MONTH);
                                    int pyear = nowc.get(Calendar.YEAR);
                                    gen = new GeneralClass();
                                    if ((pyear == (year - 1))) {
                                        gen.filename = fileName;
                                        gen.path = file;
                                        result.addElement(gen);
                                    }
                                }
                            }
                            fileConn.close();
                        }
                    }
                    fc.close();
                } else {
                    fc.close();
                }
            } catch (Exception e) {
                e.getMessage();
            }
        }
        return result;
    }

    public void getlistvideolastyear() {
        ContLastYearvideo = new Container(new GridLayout(2, 6));
        ContLastYearvideo.setScrollableY(true);
        ContLastYearvideo.setScrollableX(true);
        ContLastYearvideo.setSmoothScrolling(true);
        ContLastYearvideo.setScrollIncrement(200);
        try {
            System.out.println("getlist");
            videolist = getVideoListLastYear(Constant.videopath, 0);
            if (videolist.size() != 0) {
                System.out.println("vector inside");
                Enumeration jj = videolist.elements();
                while (jj.hasMoreElements()) {
                    jj.nextElement();
                }
                for (int i = 0; i < videolist.size() && i < 12; i++) {

                    gen = (GeneralClass) videolist.elementAt(i);
                    videofilename = gen.filename;
                    img = Image.createImage("/video_player.png");
                    videobtn[i] = new Button(img.scaled(30, 30));
                    videobtn[i].getStyle().setBgTransparency(0);
                    videobtn[i].setBorderPainted(false);
                    videobtn[i].addActionListener(new ActionListener() {

                        public void actionPerformed(ActionEvent e) {

                            for (int j = 0; j < 12; j++) {
                                if (e.getSource().equals(videobtn[j])) {
                                    AppUi.menu.removeAll();
                                    songlist = new List("Select The Media To Play", Choice.IMPLICIT);
                                    songlist.addCommand(backCommand);
                                    Display.getDisplay(TimeLine.mid).setCurrent(songlist);
                                    songlist.setCommandListener(new CommandListener() {

                                        public void commandAction(Command c, Displayable d) {
                                            if (c == backCommand) {
                                                DesingLastYear();
                                                
                                                getlistvideolastyear();
                                            } else {
                                                songlist = (List) d;
                                                int selected = songlist.getSelectedIndex();
                                                gen = (GeneralClass) videolist.elementAt(selected);
                                                String videolocation = gen.path;
                                                try {
                                                    if (videolocation != null) {

                                                        playmedia(videolocation);
                                                    }

                                                } catch (IOException ex) {
                                                } catch (MediaException ex) {
                                                }
                                            }
                                        }
                                    });
                                }
                            }
                            for (int i = 0; i < videolist.size(); i++) {
                                gen = (GeneralClass) videolist.elementAt(i);

                                videofilename = gen.filename;
                                try {
                                    thumbnail1 = javax.microedition.lcdui.Image.createImage("/video1.png");
                                } catch (Exception e1) {
                                   
                                }
                                if (videofilename != null) {
                                    songlist.append(videofilename, Resizeimage.createThumbnail(thumbnail1));
                                }

                            }
                        }
                    });
                    if (i <= 0 || 

                            i < 2 || 

                            i < 3 ||

                            i < 4 || 

                            i < 5 || 

                            i < 6 || 

                            i < 7 || 

                            i < 8 || 

                            i < 9 || 

                            i < 10 || 

                            i < 11 | 

                            i < 12) {

                        
                        ContLastYearvideo.addComponent(videobtn[i]);
                    }

                    ContLastYearvideo.setX(2);
                    ContLastYearvideo.setY(120);

                }
                AppUi.menu.addComponent(ContLastYearvideo);
                AppUi.menu.show();
            } else {
                thumbnail = Image.createImage("/no-video.png");
                nophoto = new Button(thumbnail.scaledHeight(50));
                nophoto.getStyle().setBgTransparency(0);
                nophoto.setBorderPainted(false);
                ContLastYearvideo.addComponent(nophoto);
                ContLastYearvideo.setX(90);
                ContLastYearvideo.setY(150);
                AppUi.menu.addComponent(ContLastYearvideo);
                AppUi.menu.show();
            }
        } catch (Exception e) {
        }
    }

    public void getlistvideoLastyear() {
        ContainerLastYearvideo = new Container(new GridLayout(1, 3));
        ContainerLastYearvideo.setScrollableY(true);
        ContainerLastYearvideo.setScrollableX(true);
        ContainerLastYearvideo.setSmoothScrolling(true);
        ContainerLastYearvideo.setScrollIncrement(200);
        try {
            System.out.println("getlist");
            videolist = getVideoListLastYear(Constant.videopath, 0);
            if (videolist.size() != 0) {
                System.out.println("vector inside");
                Enumeration jj = videolist.elements();
                while (jj.hasMoreElements()) {
                    jj.nextElement();
                }
                for (int i = 0; i < videolist.size() && i < 3; i++) {

                    gen = (GeneralClass) videolist.elementAt(i);
                    videofilename = gen.filename;
                    img = Image.createImage("/video_player.png");
                    videobtn[i] = new Button(img.scaled(50, 50));
                    videobtn[i].getStyle().setBgTransparency(0);
                    videobtn[i].setBorderPainted(false);
                    videobtn[i].addActionListener(new ActionListener() {

                        public void actionPerformed(ActionEvent e) {
                            for (int j = 0; j < 3; j++) {
                                if (e.getSource().equals(videobtn[j])) {
                                    AppUi.menu.removeAll();
                                    songlist = new List("Select the media to play", Choice.IMPLICIT);
                                    songlist.addCommand(backCommand);
                                    Display.getDisplay(TimeLine.mid).setCurrent(songlist);
                                    songlist.setCommandListener(new CommandListener() {

                                        private int selected1;
                                        private String videolocation1;

                                        public void commandAction(Command c, Displayable d) {
                                            if (c == backCommand) {

                                                try {

                                                    AppUi ui = new AppUi("dd", TimeLine.mid);
                                                    ui.menulast();
                                                    AppUi.menu.show();
                                                } catch (Exception e) {
                                                }

                                            } else {
                                                songlist = (List) d;
                                                selected1 = songlist.getSelectedIndex();
                                                gen = (GeneralClass) videolist.elementAt(selected1);
                                                videolocation1 = gen.path;

                                                AppUi.menu.removeAll();

                                                try {

                                                    playmedia(videolocation1);
                                                } catch (IOException ex) {
                                                } catch (MediaException ex) {
                                                }
                                            }
                                        }
                                    });
                                }
                            }
                            for (int i = 0; i < videolist.size(); i++) {
                                gen = (GeneralClass) videolist.elementAt(i);
                                videofilename = gen.filename;

                                try {
                                    thumbnail1 = javax.microedition.lcdui.Image.createImage("/video1.png");
                                } catch (IOException e1) {
                                }
                                songlist.append(videofilename, (Resizeimage.createThumbnail(thumbnail1)));
                            }
                        }
                    });
                    if (i <= 0 || i < 2 || i < 3) {
                        ContainerLastYearvideo.addComponent(videobtn[i]);
                    }
                    ContainerLastYearvideo.setX(30);
                    ContainerLastYearvideo.setY(155);
                }
                AppUi.menu.addComponent(ContainerLastYearvideo);
                videolist.size();
                AppUi.menu.show();
            } else {
                thumbnail = Image.createImage("/no-video.png");
                nophoto = new Button(thumbnail.scaledHeight(50));
                nophoto.getStyle().setBgTransparency(0);
                nophoto.setBorderPainted(false);
                ContainerLastYearvideo.addComponent(nophoto);
                ContainerLastYearvideo.setX(90);
                ContainerLastYearvideo.setY(160);
                AppUi.menu.addComponent(ContainerLastYearvideo);
                AppUi.menu.show();
            }
        } catch (Exception e) {
        }


    }

    public void playmedia(String str) throws IOException, MediaException {
        player = Manager.createPlayer(str);
        player.addPlayerListener(this);
        player.start();
        player.realize();
    }

    // The player whose video the shown canvas plays: Resume starts it again, and its second
    // STARTED keeps that canvas (the control's display mode is set once).
    private Player shownPlayer;

    //PlayerListener Implementation
    public void playerUpdate(Player player1, String event, Object eventData) {
        final Player player = player1;
        final Canvas videoCanvas = new VideoCanvas();
        if (event.equals(PlayerListener.STARTED)) {
            VideoControl vc = (VideoControl) player.getControl("VideoControl");
            if (vc != null && player != shownPlayer) {
                shownPlayer = player;
                vc.initDisplayMode(VideoControl.USE_DIRECT_VIDEO, videoCanvas);
                try {
                    vc.setDisplayFullScreen(true);
                } catch (MediaException e) {
                }
                vc.setVisible(true);

                videoCanvas.addCommand(resumeCommand);
                videoCanvas.addCommand(pauseCommand);
                videoCanvas.addCommand(backCommand);
                videoCanvas.setCommandListener(new CommandListener() {

                    public void commandAction(Command cmd, Displayable displayable) {

                        if (cmd == resumeCommand) {
                            try {
                                player.start();
                            } catch (MediaException ex) {
                            }
                        }
                        if (cmd == pauseCommand) {
                            try {
                                player.stop();
                            } catch (MediaException ex) {
                            }
                        }
                        if (cmd == backCommand) {
                            player.deallocate();
                            player.close();
                            Display.getDisplay(TimeLine.mid).setCurrent(songlist);
                        }
                    }
                });
                Display.getDisplay(TimeLine.mid).setCurrent(videoCanvas);
            }
        } else if (event.equals(PlayerListener.END_OF_MEDIA)) {
            player.close();
            Display.getDisplay(TimeLine.mid).setCurrent(songlist);
        }
    }
   

    public void playmusic(String filename1) throws IOException, MediaException {
        System.gc();
        musicplayer = Manager.createPlayer(filename1);
        musicplayer.realize();
        musicplayer.addPlayerListener(new PlayerListener() {

            private VolumeControl vc;
            private Gauge gau;

            public void playerUpdate(Player player, String event, Object eventData) {
                if (event.equals(PlayerListener.END_OF_MEDIA)) {
                    Display.getDisplay(TimeLine.mid).setCurrent(null);
                } else {
                    final javax.microedition.lcdui.Form f = new javax.microedition.lcdui.Form("Music play");
                    f.addCommand(resumeCommand);
                    f.addCommand(pauseCommand);
                    f.addCommand(backCommand);
                    f.append("Song Name:" + gen.filename);
                    gau = new Gauge("Playing Media File", false, Gauge.INDEFINITE, 2);
                    f.append(gau);
                    long duration = musicplayer.getDuration();
                    long seconds = duration / 1000000;
                    // builds the m:ss style text digit by digit
                    String sec = "" + (seconds % 10);
                    String sec1 = ((seconds / 10) % 6) + sec;
                    String count = (((seconds / 10) / 6) % 10) + ":" + sec1;
                    String count1 = (((seconds / 10) / 6 / 10) % 6) + count;
                    f.append("Music Time:-" + count1);
                    Display.getDisplay(TimeLine.mid).setCurrent(f);
                    vc = (VolumeControl) musicplayer.getControl("VolumeControl");
                    if (vc != null) {
                        vc.setLevel(100);
                    }
                    f.setCommandListener(new CommandListener() {

                        public void commandAction(Command cmd, Displayable displayable) {
                            if (cmd == resumeCommand) {
                                try {
                                    musicplayer.start();
                                } catch (MediaException ex) {
                                }
                            }
                            if (cmd == pauseCommand) {
                                try {
                                    musicplayer.stop();
                                } catch (MediaException ex) {
                                }
                            }
                            if (cmd == backCommand) {
                                try {
                                    musicplayer.stop();
                                    Display.getDisplay(TimeLine.mid).setCurrent(null);
                                } catch (MediaException ex) {
                                }
                            }
                        }
                    });
                }
            }
        });
        musicplayer.start();

    }

    public boolean isQuit() {
        return quit;
    }

    public void setQuit(boolean quit) {
        this.quit = quit;
    }
   

    public void DesingLastYear() {

        final AppUi ui = new AppUi("dd", TimeLine.mid);
        AppUi.menu.removeAll();

        AppUi.menu.removeComponent(image7);
        AppUi.menu.removeComponent(video7);
        Image hom = null;

        Image men = null;
        try {
            men = Image.createImage("/bg.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        Label b = new Label(men);
        b.setX(0);
        b.setY(0);
        b.getStyle().setBgTransparency(0);
        b.setBorderPainted(false);
        
        AppUi.menu.addComponent(b);
		Image tb=null;
		 Image ko = null;
		try {
                    tb=Image.createImage("/timeline.png");
                    ko = Image.createImage("/home.png");
                   
                   
		} catch (IOException ex) {
			ex.printStackTrace();
		} 
        Label timetextlable=new Label(tb);
        timetextlable.getStyle().setBgTransparency(0);
        timetextlable.setBorderPainted(false);
        timetextlable.setX(0);
        timetextlable.setY(3);
        AppUi.menu.addComponent(timetextlable); 
        home = new Button();
        home.setIcon(ko);
        home.setX(5);
        home.setY(7);
        home.getStyle().setBgTransparency(0);
        home.setBorderPainted(false);
        
        home.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
               if (e.getSource().equals(home)) { 
              StartPage st=new StartPage(TimeLine.mid);
                    st.State = 1;
                    Display.getDisplay(TimeLine.mid).setCurrent(st);
        }
            }
        });
         AppUi.menu.addComponent(home); 
        try {
            men = Image.createImage("/recent.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        ui.recentlastsyear = new Button(men);
        ui.recentlastsyear.getStyle().setBgTransparency(0);
        ui.recentlastsyear.setBorderPainted(false);
        ui.recentlastsyear.setX(70);
        ui.recentlastsyear.setY(50);
        ui.recentlastsyear.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                if (e.getSource().equals(ui.recentlastsyear)) {
                    ui.menulast();
                }
            }
        });

        try {
            hom = Image.createImage("/lastyear.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        Label lastyear = new Label(hom);
        lastyear.getStyle().setBgTransparency(0);
        lastyear.setBorderPainted(false);
        lastyear.setX(70);
        lastyear.setY(90);
       
        Image older = null;
        try {
            older = Image.createImage("/older.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        ui.oldlastyear = new Button(older);
        ui.oldlastyear.getStyle().setBgTransparency(0);
        ui.oldlastyear.setBorderPainted(false);
        ui.oldlastyear.setX(70);
        ui.oldlastyear.setY(260);
        ui.oldlastyear.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                if (e.getSource().equals(ui.oldlastyear)) {
                    ui.menulast();
                }
            }
        });
        
		Image gimage=null;
		Image lmage=null;
		try {
                            gimage=Image.createImage("/gallerysmall.png");
                            lmage=Image.createImage("/videosmall.png");
		} catch (IOException ex) {
			ex.printStackTrace();
		}  
		    imagely.setX(40);
                    imagely.setY(317);
                    imagely.setIcon(gimage);
                    imagely.getStyle().setBgTransparency(0);
                    imagely.setBorderPainted(false);            
	            imagely.removeActionListener(this);
	            imagely.addActionListener(this);
                     videoly.setX(125);
                    videoly.setY(317);
                    videoly.setIcon(lmage);
                    videoly.getStyle().setBgTransparency(0);
                    videoly.setBorderPainted(false);
					videoly.removeActionListener(this);
					videoly.addActionListener(this);
					 Image l1=null;
						try {
                           l1=Image.createImage("/exit.png");
                            
						   
						} catch (IOException ex) {
							ex.printStackTrace();
						}      
					
							ui.Exit.setIcon(l1);
                            ui.Exit.getStyle().setBgTransparency(0);
                            ui.Exit.setBorderPainted(false);
                            ui.Exit.setX(210);
                            ui.Exit.setY(7);
                            ui.Exit.addActionListener(new ActionListener() {

                                public void actionPerformed(ActionEvent ev) {
								    if (ev.getSource().equals(ui.Exit)) {
										final Alert alert = new Alert("", "Do you want to exit?", null, AlertType.INFO);
										alert.addCommand(yes1);
										alert.addCommand(no);
										alert.setCommandListener(new CommandListener() {
											public void commandAction(Command c, Displayable d) {
												if (c == yes1) {
													AppUi.menu.removeAll();
													TwistCanvas tct = new TwistCanvas(TimeLine.mid);
													tct.callPromotion(TimeLine.mid,tct);
												}
												if (c == no) {
													com.sun.lwuit.Display.init((LastYear.this));
												ui.Exit.getStyle().setBgTransparency(0);
												ui.Exit.setBorderPainted(false);
												   AppUi.menu.show();
												}
											}
										});
										Display.getDisplay(TimeLine.mid).setCurrent(alert);
									}
								}
                            });
							 AppUi.menu.addComponent(ui.Exit);
        AppUi.menu.addComponent(ui.oldlastyear);
        AppUi.menu.addComponent(lastyear);
        AppUi.menu.addComponent(ui.recentlastsyear);
        final Button bb = new Button();
        bb.setX(4);
        bb.setY(5);
        bb.getStyle().setBgTransparency(0);
        bb.setBorderPainted(false);
        AppUi.menu.addComponent(bb);
        Image bar = null;
        try {
            bar = Image.createImage("/bar.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        Label c = new Label(bar);
        c.setBorderPainted(false);
        c.getStyle().setBgTransparency(0);
        c.setX(15);
        c.setY(362);
        AppUi.menu.addComponent(c);
        AppUi.menu.addComponent(imagely);
        AppUi.menu.addComponent(videoly);
        AppUi.menu.show();
    }

    public void actionPerformed(ActionEvent ae) {
        if (event) {
            if (ae.getSource().equals(moreLastYear)) {
                quit = false;
                DesingLastYear();
                try {
                    Image img = Image.createImage("/waitwait.png");
                    bar = new InfiniteProgessBar(img);
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                bar.setX(100);
                bar.setY(150);
                AppUi.menu.addComponent(bar);
                Thread theTarget = new Thread() {
                    public void run() {
                        while (!quit) {
                            event = false;
                        getlistlastyear();
                                                   
                        AppUi.menu.removeComponent(bar);
                            quit = true;
                            event = true;
                        }
                        
                    }
                   


                };
                theTarget.start();
				Image gimage=null;
				Image lmage=null;
				try {
                                gimage=Image.createImage("/gallerybig.png");
				lmage=Image.createImage("/videosmall.png");
				} catch (IOException ex) {
				ex.printStackTrace();
				}  
				imagely.setX(40);
				imagely.setY(317);
				imagely.setIcon(gimage);
				imagely.getStyle().setBgTransparency(0);
				imagely.setBorderPainted(false);            
				videoly.setX(125);
				videoly.setY(317);
				videoly.setIcon(lmage);
				videoly.getStyle().setBgTransparency(0);
				videoly.setBorderPainted(false);
            }
            if (ae.getSource().equals(imagely)) {
                quit = false;
                AppUi.menu.removeComponent(contLastYearimage);
                AppUi.menu.removeComponent(ContLastYearvideo);
                AppUi.menu.removeComponent(ContLastYearmusic);
                AppUi.menu.removeComponent(more);
               
                    try {                 
                        Image img = Image.createImage("/waitwait.png");
                        bar = new InfiniteProgessBar(img);
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                    bar.setX(100);
                    bar.setY(150);
                    AppUi.menu.addComponent(bar);
                    Thread theTarget = new Thread() {

                        public void run() {
                           while (!quit) {                              
                                event = false;
                            getlistlastyear();
							
                            AppUi.menu.removeComponent(bar);
                                quit = true;
                                event = true;
                            }
                            
                        }
                    };
                    theTarget.start();
                
                Image gimage = null;
                Image lmage = null;
                
                try {
                   
                    gimage = Image.createImage("/gallerybig.png");
                    lmage = Image.createImage("/videosmall.png");                   
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                imagely.setX(40);
                imagely.setY(317);
                imagely.setIcon(gimage);
                imagely.getStyle().setBgTransparency(0);
                imagely.setBorderPainted(false);
                videoly.setX(125);
                videoly.setY(317);
                videoly.setIcon(lmage);
                videoly.getStyle().setBgTransparency(0);
                videoly.setBorderPainted(false);
            }
            if (ae.getSource().equals(videoly)) {
                quit = false;
                AppUi.menu.removeComponent(contLastYearimage);
                AppUi.menu.removeComponent(ContLastYearvideo);
                AppUi.menu.removeComponent(ContLastYearmusic);
                AppUi.menu.removeComponent(more);
              
                   
                    Thread theTarget = new Thread() {

                        public void run() {
                           while (!quit) {
                               
                                event = false;
                            getlistvideolastyear();
                                quit = true;
                                event = true;
                            }
                            
                        }

                    };
                    theTarget.start();
                
                Image gimage=null;
                Image lmage=null;
                try {                  
                    gimage=Image.createImage("/gallerysmall.png");
                    lmage=Image.createImage("/videobig.png");                   
                } catch (IOException ex) {
                    ex.printStackTrace();
                }  
                
                imagely.setX(40);
                imagely.setY(317);
                imagely.setIcon(gimage);
                imagely.getStyle().setBgTransparency(0);
                imagely.setBorderPainted(false);
                videoly.setX(125);
                videoly.setY(317);
                videoly.setIcon(lmage);
                videoly.getStyle().setBgTransparency(0);
                videoly.setBorderPainted(false);
                
            }
        }
    }

    public void startFacebookUpload() {
        /* Uploads the selected image in a background thread, then opens the publishing page */
        final Thread timelineThread = new Thread() {

            public void run() {
                Random r = new Random(System.currentTimeMillis());
                int ui = MathTwistLib.abs(r.nextInt() * 99999999);
            
                MultipartHttpConnection sendHttp = new MultipartHttpConnection("http://www.photoshare.example/timeline/abc.aspx");
                
                sendHttp.addImg(Image.createImage(rgb, select.getWidth(), (60 * select.getHeight()) / 100), ui + ".jpg", "SketchEffect");
                System.out.println(sendHttp.send());

                try {
                    TimeLine.mid.platformRequest("http://www.photoshare.example/timeline/publishFacebook.php?imglink=" + ui + ".jpg");
                } catch (ConnectionNotFoundException ex) {
                    ex.printStackTrace();
                }
            }
        };
        timelineThread.start();
    }

    public int[] getRenderdata() {
        return rgb;
    }

    public void setRenderdata(int[] rgb) {
        this.rgb = rgb;
    }

    public Image getSelect() {
        return select;
    }

    public void setSelect(Image select) {
        this.select = select;
    }
}
