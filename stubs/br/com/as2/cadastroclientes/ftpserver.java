// Stand-in for the B4X FTPServer library class (ftpserver): an FTP server over Apache FtpServer
// (org.apache.ftpserver:ftpserver-core) with one user whose home is rootdir; raises
// <eventname>_statechanged on the callback when it starts or stops and when a client connects or
// leaves.
package br.com.as2.cadastroclientes;

import android.os.Handler;
import android.os.Looper;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import org.apache.ftpserver.DataConnectionConfigurationFactory;
import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.DefaultFtplet;
import org.apache.ftpserver.ftplet.FtpException;
import org.apache.ftpserver.ftplet.FtpSession;
import org.apache.ftpserver.ftplet.FtpletResult;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

public class ftpserver extends B4AClass.ImplB4AClass {
    /** The device's Wi-Fi address (the B4X library reads it from its ServerSocket). */
    public static class WifiAddress {
        /** The IPv4 address of the Wi-Fi interface, or 127.0.0.1 when there is none. */
        public String GetMyWifiIP() throws SocketException {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces()))
                if (ni.isUp() && ni.getName().startsWith("wlan"))
                    for (InetAddress a : Collections.list(ni.getInetAddresses()))
                        if (a instanceof Inet4Address && !a.isLoopbackAddress()) return a.getHostAddress();
            return "127.0.0.1";
        }
    }

    public String _rootdir = "";
    public int _port;
    public WifiAddress _serversocket = new WifiAddress();
    private int passiveFrom, passiveTo;
    private String user, password;
    private FtpServer server;
    private final AtomicInteger clients = new AtomicInteger();
    private BA callbackBA;
    private String eventName;
    private final Handler main = new Handler(Looper.getMainLooper());

    public String _initialize(BA _ba, Object callback, String eventName) {
        ba = new BA(_ba, this, null, "br.com.as2.cadastroclientes.ftpserver");
        callbackBA = ((B4AClass) callback).getBA();
        this.eventName = eventName.toLowerCase();
        return "";
    }

    /** The control port and the range of passive data ports. */
    public String _setports(int port, int passiveFrom, int passiveTo) {
        _port = port;
        this.passiveFrom = passiveFrom;
        this.passiveTo = passiveTo;
        return "";
    }

    public String _setcredentials(String user, String password) {
        this.user = user;
        this.password = password;
        return "";
    }

    private void raiseStateChanged() {
        main.post(() -> callbackBA.raiseEvent(this, eventName + "_statechanged"));
    }

    public String _start() throws FtpException {
        FtpServerFactory factory = new FtpServerFactory();
        ListenerFactory listener = new ListenerFactory();
        listener.setPort(_port);
        DataConnectionConfigurationFactory data = new DataConnectionConfigurationFactory();
        data.setPassivePorts(passiveFrom + "-" + passiveTo);
        listener.setDataConnectionConfiguration(data.createDataConnectionConfiguration());
        factory.addListener("default", listener.createListener());
        BaseUser u = new BaseUser();
        u.setName(user);
        u.setPassword(password);
        u.setHomeDirectory(_rootdir);
        u.setAuthorities(Collections.singletonList(new WritePermission()));
        factory.getUserManager().save(u);
        factory.setFtplets(Collections.singletonMap("state", new DefaultFtplet() {
            @Override
            public FtpletResult onConnect(FtpSession session) {
                clients.incrementAndGet();
                raiseStateChanged();
                return FtpletResult.DEFAULT;
            }

            @Override
            public FtpletResult onDisconnect(FtpSession session) {
                clients.decrementAndGet();
                raiseStateChanged();
                return FtpletResult.DEFAULT;
            }
        }));
        server = factory.createServer();
        server.start();
        raiseStateChanged();
        return "";
    }

    /** Stops the server, which drops its clients. */
    public String _stop() {
        if (server != null) server.stop();
        clients.set(0);
        raiseStateChanged();
        return "";
    }

    public boolean _getrunning() {
        return server != null && !server.isStopped();
    }

    public int _getclientcount() {
        return clients.get();
    }

    /** 0 stopped, 1 waiting for clients, 2 with clients connected. */
    public int _getstate() {
        return !_getrunning() ? 0 : clients.get() == 0 ? 1 : 2;
    }
}
