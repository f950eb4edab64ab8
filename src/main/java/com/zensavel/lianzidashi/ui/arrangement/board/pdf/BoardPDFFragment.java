/*
 * Shows the PDF file from PdfFileUtil inside a PDFView once a readiness flag arrives. onCreateView
 * takes both view models from the hosting activity, so anything in that activity holding the same
 * BoardPDFViewModel can call updateIsFile(true) to trigger display. The fragment observes that
 * flag with its view lifecycle, hides the progress bar and loads the file, and the viewer sends
 * its page-change, load and page-error callbacks back here.
 */
package com.zensavel.lianzidashi.ui.arrangement.board.pdf;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.util.Constants;
import com.zensavel.lianzidashi.base.BaseQuery;
import com.zensavel.lianzidashi.base.BaseViewBindingFragment;
import com.zensavel.lianzidashi.databinding.FragmentBoardPdfBinding;
import com.zensavel.lianzidashi.kt.base.analytics.FeatureGating;
import com.zensavel.lianzidashi.ui.arrangement.board.ArrangementBoardFragment;
import com.zensavel.lianzidashi.ui.browse.config.LatticeConfigSharedViewModel;
import com.zensavel.lianzidashi.utils.DebugAssertUtil;
import com.zensavel.lianzidashi.utils.PdfFileUtil;
import com.orhanobut.logger.Logger;

import java.io.File;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint(BaseViewBindingFragment.class)
public class BoardPDFFragment extends Hilt_BoardPDFFragment<FragmentBoardPdfBinding, BaseQuery,BoardPDFViewModel> implements
        OnPageChangeListener, OnLoadCompleteListener,
        OnPageErrorListener {
    private static final String TAG = ArrangementBoardFragment.class.getSimpleName();
    private LatticeConfigSharedViewModel sharedViewModel;


    private BoardPDFViewModel viewModel;

    @Override
    public BoardPDFViewModel getViewModel() {
        return viewModel;
    }

    @Inject
    public BoardPDFFragment() {

    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        // THUMBNAIL_RATIO is a static field of the PDF viewer library, so setting it here affects
        // every PDFView in the process, and nothing here sets it back.
        if (FeatureGating.hasFeature(FeatureGating.Feature.ARRANGEMENT_THUMBNAIL_HIGH_QUALITY)) {
            Constants.THUMBNAIL_RATIO = 1.0f;
        }

        // Scoped to the hosting activity so it is shared between its fragments.
        sharedViewModel = new ViewModelProvider(requireActivity())
                .get(LatticeConfigSharedViewModel.class);
        Logger.t(TAG).d("sharedViewModel: %s", sharedViewModel);

        // With activity scope a recreated view gets the same instance, and LiveData gives the new
        // observer the latest flag, so a file finished earlier is shown again at once.
        viewModel = new ViewModelProvider(requireActivity()).get(BoardPDFViewModel.class);

        viewModel.getIsFileFinish().observe(getViewLifecycleOwner(), this::fileFinish);
    }

    private void fileFinish(boolean isFinish) {
        // A false value leaves the progress bar alone; the bar is hidden before showPdf checks the
        // file, so it also goes away when the file is missing.
        if (isFinish){
            hideLoading();
            showPdf(getViewBinding().pdfView);
        }
    }


    private void showPdf(PDFView pdfView) {
        //定义路径
        File file = PdfFileUtil.getPdfFile();
        //判断对象是否存在
        if (!file.exists()){
            DebugAssertUtil.debugAssert();
            return;
        }

        // Exceptions thrown while setting up the load are printed and swallowed; failures on
        // single pages arrive in onPageError instead.
        try {
            pdfView.fromFile(file)
                    .defaultPage(0)
                    .swipeHorizontal(true)
                    .onPageChange(this)
                    .enableAnnotationRendering(true)
                    .onLoad(this)
                    .spacing(10)
                    .onPageError(this)
                    .load();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void showLoading() {
        getViewBinding().progressBar1.setVisibility(View.VISIBLE);
    }

    private void hideLoading() {
        getViewBinding().progressBar1.setVisibility(View.GONE);
    }

    @Override
    public void onPageChanged(int page, int pageCount) {

    }


    @Override
    public void loadComplete(int nbPages) {

    }

    @Override
    public void onPageError(int page, Throwable t) {
        Logger.t(TAG).e("Cannot load page " + page);
    }
}
