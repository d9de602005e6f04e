/*
 * Uploads a file to a file service keyed by its MD5. It first asks the quick-upload endpoint
 * whether the server already holds the file. Any result other than "-1" is taken as the file UUID.
 * Otherwise the file is cut into 2 MiB chunk files on external storage, and each chunk is checked
 * and then uploaded. Its temporary file is deleted on failure or after the upload callbacks
 * finish. uploadFile returns the CyFileInfo that these callbacks write into, so the UUID is set
 * only when a callback runs, possibly after the return.
 */
package com.ixnorio.cykjapp.utils.UpFile;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Environment;

import cn.hutool.core.io.FileUtil;

import com.apkfuns.logutils.LogUtils;
import com.zentarix.common.config.HttpEnvConfig;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.utils.PicMD5Util;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.channels.FileChannel;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.EnumSet;

public class CyFileUtils {





    /**
     * The three endpoint paths are appended to "service-file". The chunk upload also gets a
     * "zuul/" prefix.
     */
    private static final String QUICK_UPLOAD_REQUEST="/quickUploadFile";

    private static final String CHECK_CHUNK_REQUEST="/checkChunk";

    private static final String UPLOAD_CHUNK_REQUEST="/uploadFileChunk";


    /**
     * 2 × 1024 × 1024 = 2,097,152 bytes per chunk.
     */
    private static  final int CHUNK_SIZE=1024*1024*2;

    /**
     * Chunk files are written directly into the external storage root.
     */
    private static final File parentPath=Environment.getExternalStorageDirectory();

    /**
     * Request timeout of 10,000 milliseconds.
     */
    public static final int reqTimeout = 10 * 1000;


    /**
     * java.nio.file (Files, Path, Paths) needs API 26, hence the lint suppression.
     */
    @SuppressLint("NewApi")
    public  static CyFileInfo  uploadFile(File file,Activity mactivity) throws Exception {
        CyFileInfo cyFileInfo=new CyFileInfo();
        //fileMd5: 上传文件的md5，fileSize: 文件大小，fileName: 文件名
        String md5 = PicMD5Util.getMD5String(file);
        long fileSize = FileUtil.size(file);
        String fileName = FileUtil.getName(file);
        cyFileInfo.setFileMd5(md5);
        cyFileInfo.setFileSize(fileSize);
        cyFileInfo.setFileName(fileName);
        // Only the size and MD5 are sent for the quick check, not the file name.
        String quickUploadUrl = HttpEnvConfig.getHttpUrl("service-file"+QUICK_UPLOAD_REQUEST+"?fileSize="+fileSize+"&md5="+md5);
        HttpUtils.getRequets(quickUploadUrl, null, new HttpUtilsInterface() {
            @Override
            public void onStart(String tag, Request<String, ? extends Request> request) {
            }

            @Override
            public void onSuccess(String tag, String result) {
                // "-1" means the server lacks the file, so the chunked path runs.
                if(!result.equals("-1")){
                    cyFileInfo.setFileUuid(result);
                    LogUtils.d(cyFileInfo);
                    return ;
                }else{
                    //文件分片
                    long chunkCount = (fileSize%CHUNK_SIZE==0)?(fileSize/CHUNK_SIZE):(fileSize/CHUNK_SIZE+1);
                    // For 5,000,000 bytes: 5,000,000 / 2,097,152 is 2 with a remainder, giving 3
                    // chunks. An empty file gives 0 chunks, so nothing is uploaded.
                    for(int m=0;m<chunkCount;m++){
                        // m is widened to long before multiplying. Otherwise m ≥ 1024 would
                        // overflow int. The last range is clamped, so 4,194,304 to 5,000,000
                        // covers the tail.
                        long pos1=(long) m*CHUNK_SIZE;
                        long pos2=pos1+CHUNK_SIZE;
                        if(pos2>fileSize){
                            pos2=fileSize;
                        }
                        // Chunk numbers sent to the server start at 1.
                        int number = m+1;
                        LogUtils.d(number+"次数"+pos1+"--"+pos2+"总长度"+fileSize);

                        try {
                            // The target is the storage root plus the file MD5 and chunk number. An
                            // IOException for one chunk is only printed, and the loop goes on to
                            // the next chunk.
                            String encodedName = URLEncoder.encode(fileName, "UTF-8");
                            // The chunk file is opened with CREATE_NEW, so a leftover file with
                            // the same MD5 and number fails with an IOException, and that chunk is
                            // skipped.
                            File chunkFile = chunkFile(file.toPath(), pos1, pos2, parentPath.getAbsolutePath() + File.separator + md5 + "_" + number);
                            //分片文件进行分片校验
                            String checkChunkUrl = HttpEnvConfig.getHttpUrl("service-file"+CHECK_CHUNK_REQUEST+"?chunkNo="+number+"&chunkSize="+FileUtil.size(chunkFile)+"&md5="+md5);
                            // The check response body is not inspected. Any success leads straight
                            // to uploading the chunk.
                            HttpUtils.getRequets(checkChunkUrl, null, new HttpUtilsInterface() {
                                @Override
                                public void onStart(String tag, Request<String, ? extends Request> request) {

                                }

                                @Override
                                public void onSuccess(String tag, String result) {
                                    //进行文件上传
                                    String uploadChunkUrl = HttpEnvConfig.getHttpUrl("zuul/service-file"+UPLOAD_CHUNK_REQUEST+
                                            "?chunkNo="+number+"&chunkSize="+FileUtil.size(chunkFile)+"&md5="+md5+"&fileName="+encodedName);
                                    // The upload URL adds the URL-encoded file name that the check
                                    // URL lacks.
                                    HttpUtils.uploadSingleFile(uploadChunkUrl,null,chunkFile, new HttpUtilsInterface() {
                                        @Override
                                        public void onStart(String tag, Request<String, ? extends Request> request) {

                                        }

                                        @Override
                                        public void onSuccess(String tag, String result) {
                                            // Each chunk's non-"-1" reply overwrites the UUID, so
                                            // whichever callback runs last sets it.
                                            if(!result.equals("-1")){
                                                cyFileInfo.setFileUuid(result);
                                                LogUtils.d(cyFileInfo);
                                                return ;
                                            }
                                        }

                                        @Override
                                        public void onError(String tag, Response<String> response) {

                                        }

                                        @Override
                                        public void onFail(String tag, SimpleResponse<String> response) {

                                        }

                                        @Override
                                        public void onAfter(String tag) {
                                            // Deleting in onAfter rather than onSuccess removes
                                            // the chunk file whatever the upload outcome, provided
                                            // HttpUtils calls onAfter.
                                            FileUtil.del(chunkFile);
                                        }
                                    },mactivity,false);
                                }

                                @Override
                                public void onError(String tag, Response<String> response) {
                                    // A failed check deletes the chunk without uploading it.
                                    FileUtil.del(chunkFile);
                                }

                                @Override
                                public void onFail(String tag, SimpleResponse<String> response) {
                                    FileUtil.del(chunkFile);
                                }

                                @Override
                                public void onAfter(String tag) {

                                }
                            },mactivity,false);

                        } catch (IOException e) {
                           e.printStackTrace();
                        }
                    }
                }
            }

            // Quick-upload errors are ignored, leaving the UUID unset and no chunks created.
            @Override
            public void onError(String tag, Response<String> response) {
            }

            @Override
            public void onFail(String tag, SimpleResponse<String> response) {
            }

            @Override
            public void onAfter(String tag) {
            }
        },mactivity,false);
        // Returns at once with MD5, size and name filled in. The UUID depends on the callbacks.
        return cyFileInfo;
    }




    @SuppressLint("NewApi")
    public static File chunkFile(Path source, long startPos, long endPos, String  target) throws IOException {
        // This is an IllegalArgumentException, not an IOException, so the IOException catch in
        // uploadFile does not handle it.
        if (Files.notExists(source) || Files.isDirectory(source)){
            throw new IllegalArgumentException("文件不存在:" + source);
        }
        Path outfile = Paths.get(target);
        // try-with-resources closes both channels even when the copy throws.
        try (FileChannel in = FileChannel.open(source, EnumSet.of(StandardOpenOption.READ));
             FileChannel out = FileChannel.open(outfile, EnumSet.of(StandardOpenOption.CREATE_NEW, StandardOpenOption.WRITE))
        ){
            long pos1 = startPos;
            long count = endPos - pos1;
            // Copies bytes from startPos up to, but not including, endPos. For example, 2,097,152
            // to 4,194,304 gives a count of 2,097,152.
            in.transferTo(pos1, count, out);
            return outfile.toFile();
        }
    }

    /**
     * Instance method that deletes the given file through hutool's FileUtil.del.
     */
    public void deleteTempFile(File sourceFileFile) {
        FileUtil.del(sourceFileFile);
    }
}
