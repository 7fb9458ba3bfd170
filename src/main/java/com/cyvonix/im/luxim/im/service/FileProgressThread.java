/*
 * Polls an incoming file transfer once a second until it is done, printing either its progress as
 * a percentage or its error. When it ends as complete, the saved file is stored as an image
 * message from the sender's bare JID.
 */
package com.cyvonix.im.luxim.im.service;

import org.jivesoftware.smackx.filetransfer.FileTransfer;
import org.jivesoftware.smackx.filetransfer.IncomingFileTransfer;

class FileProgressThread extends Thread {
    final IncomingFileListener listener;
    private final IncomingFileTransfer transfer;
    private final String filePath;

    FileProgressThread(IncomingFileListener listener, IncomingFileTransfer transfer, String filePath) {
        this.listener = listener;
        this.transfer = transfer;
        this.filePath = filePath;
    }

    @Override
    public void run(){
        long start=System.currentTimeMillis();
        FileTransfer.Status status;
        double progress;
        while (!transfer.isDone()){
            status=transfer.getStatus();
            if(status.equals(FileTransfer.Status.error)){
                System.out.println("下载Error!"+transfer.getError());
            }else {
                // getProgress is a fraction, so 0.42 prints as 42.0%.
                progress=100*transfer.getProgress();
                System.out.println("progress:"+progress+"%");
            }
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                // An interrupt is only printed, and polling continues until isDone.
                e.printStackTrace();
            }
        }
        // 收完的图片作为对方发来的一条聊天记录
        if (transfer.getStatus() == FileTransfer.Status.complete) {
            // Transfers that end in error, cancellation or refusal also leave the loop, but store
            // nothing.
            listener.manager.insertImageMessage(listener.manager.toBareJid(transfer.getPeer()), filePath, 0);
        }
    }
}
