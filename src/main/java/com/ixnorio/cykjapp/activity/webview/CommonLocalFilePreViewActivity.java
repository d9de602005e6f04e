/*
 * Screen with a title bar and a PDF viewer. On creation it sets a fixed title and loads a bundled
 * asset into the viewer, and a back control closes the screen. The activity also implements the
 * viewer's page-change, load-complete and page-error callbacks, all with empty bodies.
 */
package com.ixnorio.cykjapp.activity.webview;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.base.CommonBaseActivity;

import java.io.File;

public class CommonLocalFilePreViewActivity extends CommonBaseActivity implements OnPageChangeListener, OnLoadCompleteListener, OnPageErrorListener {
    private File file;
    @BindView(R.id.pdfView)
    PDFView pdfView;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    private String subjectName;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_localfile_preview_pdf);
        // Binding has to follow setContentView, because the views are looked up in the content
        // just set; tvTitleCenter is still null before it.
        ButterKnife.bind(this);
        tvTitleCenter.setText("资源预览");

        displayFromFile();
    }

    private void displayFromFile() {
        // Opens at page index 0 with vertical scrolling, swipe on and a spacing of 1 between
        // pages; page changes and load completion are reported back to this activity.
        pdfView.fromAsset("file:///android_asset/registerPageFiles/privacystate.txt")
               .enableAnnotationRendering(true)
               .defaultPage(0)
               .onPageChange(this)
               .onLoad(this)
               .spacing(1)
               .enableAntialiasing(true)
               .swipeHorizontal(false)
               .enableSwipe(true)
               .load();
    }


    @OnClick(R.id.return_layout)
    void ToBack() {
        finish();
    }


    @Override
    public void onPageChanged(int page, int pageCount) {

    }

    @Override
    public void loadComplete(int nbPages) {

    }

    @Override
    public void onPageError(int page, Throwable t) {

    }
}
