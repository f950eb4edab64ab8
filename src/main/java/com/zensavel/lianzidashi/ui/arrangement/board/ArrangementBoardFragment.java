/*
 * Drives the board's PDF preview from the shared lattice configuration. On view creation it places
 * two injected child fragments, applies the config's default update operations once, then observes
 * later update lists. applyUpdates routes each list three ways: lists of any size other than one
 * go through ArrangementBoardViewModel's LiveData, a single update of a fine-grained kind goes
 * through a 300 ms debounce, and any other single update rebuilds the PDF at once. Both paths end
 * in PdfManager.createPdf with a bean built from the current config.
 */
package com.zensavel.lianzidashi.ui.arrangement.board;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.zensavel.lianzidashi.R;
import com.zensavel.lianzidashi.base.BaseFragment;
import com.zensavel.lianzidashi.biz.bean.browse.lattice.ArrangementLatticeBean;
import com.zensavel.lianzidashi.biz.bean.browse.lattice.ArrangementLatticeBeanFactory;
import com.zensavel.lianzidashi.biz.bean.browse.update.BrowseLatticeConfigUpdateOperation;
import com.zensavel.lianzidashi.databinding.FragmentArrangementBoardBinding;
import com.zensavel.lianzidashi.manager.PdfManager;
import com.zensavel.lianzidashi.ui.arrangement.board.pdf.BoardPDFFragment;
import com.zensavel.lianzidashi.ui.browse.config.LatticeConfigQuery;
import com.zensavel.lianzidashi.ui.browse.config.LatticeConfigSharedViewModel;
import com.zensavel.lianzidashi.ui.browse.hub.BrowseHubFragment;
import com.zensavel.lianzidashi.utils.DebugAssertUtil;
import com.orhanobut.logger.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint(BaseFragment.class)
public class ArrangementBoardFragment extends Hilt_ArrangementBoardFragment<FragmentArrangementBoardBinding> {
    private static final String TAG = ArrangementBoardFragment.class.getSimpleName();

    /**
     * Field-injected, so they must not be private; the same instances are placed into the child
     * containers each time the view is created.
     */
    @Inject
    public BoardPDFFragment boardPDFFragment;
    @Inject
    public BrowseHubFragment hubFragment;

    /**
     * Feeds single fine-grained updates into the debounce set up in
     * setupDefaultDataAndObserverUpdate; only the timing of emissions matters, not their contents.
     */
    private PublishSubject<List<BrowseLatticeConfigUpdateOperation>> publishSubject
            = PublishSubject.create();

    /**
     * Replaced by a new instance every time the view is created.
     */
    PdfManager pdfManager;
    ArrangementBoardViewModel viewModel;

    private LatticeConfigSharedViewModel sharedViewModel;
    private Disposable disposable;

    @Override
    public void onCreateView() {
        super.onCreateView();
        // Same instance the activity holds, because it is scoped to requireActivity(); the event
        // bus is tied to this view's lifecycle.
        sharedViewModel = new ViewModelProvider(requireActivity()).get(LatticeConfigSharedViewModel.class);
        sharedViewModel.setupEventBus(getViewLifecycleOwner());
        Logger.t(TAG).d("sharedViewModel: %s", sharedViewModel);

        // Activity-scoped, so its last lattice bean outlives this fragment's view.
        viewModel = new ViewModelProvider(requireActivity()).get(ArrangementBoardViewModel.class);

        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Both injected fragments replace whatever the child manager restored into their
        // containers after a recreation. commit() is asynchronous, so the children attach after
        // this method returns.
        fragmentTransaction.replace(R.id.fragment_container_backdrop, boardPDFFragment);
        fragmentTransaction.replace(R.id.fragment_container_hub, hubFragment);

        // 提交事务
        fragmentTransaction.commit();

        // Must run after both view models are assigned, since it reads the query and observes the
        // lattice bean LiveData.
        setupDefaultDataAndObserverUpdate();
    }

    private void setupDefaultDataAndObserverUpdate() {
        pdfManager = new PdfManager();

        LatticeConfigQuery latticeConfigQuery = sharedViewModel.getQuery(LatticeConfigQuery.class);

        if (latticeConfigQuery != null) {
            // The defaults are applied once right away so the board shows a PDF before the user
            // changes anything.
            List<BrowseLatticeConfigUpdateOperation> updateOperations
                    = latticeConfigQuery.getConfig().createDefaultUpdateOperations();
            applyUpdates(updateOperations, latticeConfigQuery);

            Logger.t(TAG).d("observer config on: %s", getViewLifecycleOwner());
            // Observing with the view lifecycle owner detaches this observer when the view is
            // destroyed, so a recreated view does not get duplicate observers.
            latticeConfigQuery.getConfig().getUpdatesLiveData().observe(getViewLifecycleOwner(),
                    updates -> {
                        Logger.t(TAG).d("observer update: %s", updates);
                        applyUpdates(updates, latticeConfigQuery);
                    });
            // Each new item restarts a 300 ms timer and only the last one passes; for example
            // NUMBER updates at 0, 100 and 200 ms give one rebuild near 500 ms. The debounce emits
            // on a background scheduler, hence observeOn main before touching views. The emitted
            // list is ignored and the PDF is rebuilt from the current config.
            disposable = publishSubject.throttleWithTimeout(300, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(throttledUpdates -> updatePdf(latticeConfigQuery));
        } else {
            // Without a query there are no update observers and no subscription, so disposable
            // stays null.
            DebugAssertUtil.debugAssert();
        }
        // LiveData delivers its latest value to a new active observer, so after the view is
        // recreated the retained bean is drawn again.
        viewModel.getArrangementLatticeBeanMutableLiveData().observe(getViewLifecycleOwner(),
                arrangementLatticeBeans -> {
                    Logger.t(TAG).d("observer update lattice beans: %s", arrangementLatticeBeans);
                    pdfManager.setViewModel(boardPDFFragment.getViewModel());
                    pdfManager.createPdf(arrangementLatticeBeans);
                });
    }

    /**
     * 应用更新
     *
     * @param updates 更新
     * @param query   请求
     */
    private void applyUpdates(List<BrowseLatticeConfigUpdateOperation> updates, LatticeConfigQuery query) {
        // An empty list also counts as not single and goes through the view model.
        boolean isSingle = updates.size() == 1;

        boolean needThrottle = false;

        // needThrottle only matters when the list holds exactly one operation, so the loop in
        // effect classifies that one; a kind missing from every case leaves it false, giving an
        // immediate rebuild.
        for (BrowseLatticeConfigUpdateOperation update : updates) {
            switch (update.getUpdate()) {
                case BOLD -> needThrottle = true;

                case LATTICE_TYPE,
                        LAYOUT,
                        EXPERT,
                        ARRANGEMENT,
                        CONTENT_INFO,
                        REMOVE,
                        LATTICE_BACKGROUND_COLOR,
                        BORDER_COLOR,
                        FOREGROUND_COLOR -> {
                    needThrottle = false;
                }

                case NUMBER,
                        WIDTH,
                        FOREGROUND_ALPHA,
                        ANCHOR_X,
                        ANCHOR_Y-> needThrottle = true;
            }

        }

        // Multi-update lists always rebuild through the view model with no throttling, whatever
        // kinds they contain.
        if (!isSingle) {
            viewModel.updateLatticeBeans(query.getConfig());
        } else if (needThrottle) {
            publishSubject.onNext(updates);
        } else {
            updatePdf(query);
        }
    }

    private void updatePdf(LatticeConfigQuery query) {
        // Shows loading before building the bean so the spinner is up during the rebuild.
        boardPDFFragment.showLoading();
        ArrangementLatticeBean bean = ArrangementLatticeBeanFactory.create(query.getConfig());
        pdfManager.createPdf(bean);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when no query was found, so the check avoids a NullPointerException.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
