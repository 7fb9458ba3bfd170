/*
 * Accepts every incoming file transfer and saves it under the cache directory by its offered name.
 * It then hands the transfer to a FileProgressThread, which watches it and records the finished
 * file as an image message.
 */
package com.cyvonix.im.luxim.im.service;

import java.io.File;
import java.io.IOException;

import com.cyvonix.im.app.util.StringUtils;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smackx.filetransfer.FileTransferListener;
import org.jivesoftware.smackx.filetransfer.FileTransferRequest;
import org.jivesoftware.smackx.filetransfer.IncomingFileTransfer;

class IncomingFileListener implements FileTransferListener {
    final SmackConnectionImpl manager;

    IncomingFileListener(SmackConnectionImpl manager) {
        this.manager = manager;
    }

    @Override
    public void fileTransferRequest(FileTransferRequest request) {
        System.out.println("接收律信文件："+request.getFileName());
        // Keep only the last path element so the file stays in the cache directory
        String fileName=request.getFileName()!=null?new File(request.getFileName()).getName():null;
        // The cache directory string is joined directly with the file name, with no separator
        // added.
        String filePath=StringUtils.getCacheDirectory()+fileName;
        System.out.println("文件保存路径："+filePath);
        File file=new File(filePath);
        System.out.println("文件类型："+file);
        // Creates any missing parent directories so the file can be written.
        file.getParentFile().mkdirs();
        IncomingFileTransfer transfer=request.accept();
        try {
            // recieveFile starts the download and returns, so only the progress thread sees it
            // finish. The success log below means the transfer has started.
            transfer.recieveFile(file);
            new FileProgressThread(this,transfer,filePath).start();
            System.out.println("接收成功！");
        } catch (SmackException e) {
            // On failure the error is only printed. No progress thread runs and no message is
            // stored.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
