/*
 * The screen starts with the smoothed cut-out from EdgesSmoothingActivity placed over the photo it
 * came from. From there the user can swap the background for a server image, a gallery image or a
 * blurred version, pick saved cut-outs, and add emoji stickers and text. Most clicks go to
 * listener classes that receive this activity and COOL_DOWN; members such as setBackgroundImage,
 * setMenuVisibility, setFonts and blurBitmap are public, so those classes can call them. State
 * crosses screens through static fields: the background goes to
 * ImageFiltersActivity.originalBitmap_back, the server list lives in newBodyList, and tapping done
 * snapshots mainRel into viewToBitmap.
 */
package com.valtelor.remover.bg.eraser.photo.editor.presentation.editing_ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.valtelor.remover.bg.eraser.photo.editor.R
import com.valtelor.remover.bg.eraser.photo.editor.base.BaseActivity
import com.valtelor.remover.bg.eraser.photo.editor.data.data_class.BackgroundImage
import com.valtelor.remover.bg.eraser.photo.editor.databinding.ActivityFirstPhaseEditBinding
import com.valtelor.remover.bg.eraser.photo.editor.helpers.ExifUtils
import com.valtelor.remover.bg.eraser.photo.editor.presentation.DashboardActivity
import com.valtelor.remover.bg.eraser.photo.editor.presentation.custom_view.editor_helpers.ImageUtils
import com.valtelor.remover.bg.eraser.photo.editor.presentation.custom_view.editor_helpers.ItemClickListener
import com.valtelor.remover.bg.eraser.photo.editor.presentation.custom_view.editor_helpers.Methods
import com.valtelor.remover.bg.eraser.photo.editor.presentation.custom_view.editor_helpers.MultiTouchListener
import com.valtelor.remover.bg.eraser.photo.editor.presentation.editing_ui.add_emoji.EmojiStickersImageView
import com.valtelor.remover.bg.eraser.photo.editor.presentation.editing_ui.add_emoji.EmojisList
import com.valtelor.remover.bg.eraser.photo.editor.presentation.lists.BackgroundWallpapersAdapter
import com.valtelor.remover.bg.eraser.photo.editor.presentation.lists.CutOutBitmapsAdapter
import com.valtelor.remover.bg.eraser.photo.editor.presentation.lists.EmojiStickersAdapter
import com.valtelor.remover.bg.eraser.photo.editor.presentation.lists.TextColorsAdapter
import com.valtelor.remover.bg.eraser.photo.editor.utils.gone
import com.valtelor.remover.bg.eraser.photo.editor.utils.showLoadingDialog
import com.valtelor.remover.bg.eraser.photo.editor.utils.visible
import java.io.File
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Composes the cut-out from edge smoothing over a background, with emoji and text stickers, and
 * hands the composed picture to the final editing screen.
 */
class FirstPhaseEditingActivity : BaseActivity(), BackgroundWallpapersAdapter.OnItemClickListener,
    MultiTouchListener.OnTouchCallbackListener {

    lateinit var binding: ActivityFirstPhaseEditBinding
    val activity: Activity get() = this
    /**
     * Background and cut-out views, set in onCreate; later code reaches them through !!, so a call
     * before onCreate would throw.
     */
    var imgMain: ImageView? = null
    var cutout_img: ImageView? = null
    lateinit var cutouts_layout: LinearLayout
    /**
     * The bitmap that the flip button reads, replaces with flip's result and shows in cutout_img.
     */
    var dstBit: Bitmap? = null
    var tempBit: Bitmap? = null
    var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    /**
     * Text colour and font chosen in the text dialog, starting as white and the default typeface.
     */
    var mColorCode = Color.WHITE
    var typef: Typeface = Typeface.DEFAULT
    /**
     * Takes this activity as its click listener, so the download and apply callbacks below receive
     * its events.
     */
    val backgroundsAdapter = BackgroundWallpapersAdapter(this)

    /**
     * Adapter positions index into this list, so the order shown is the order used when a colour
     * is picked.
     */
    private val textColors = listOf(
        Color.WHITE, Color.BLACK, Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE,
        Color.MAGENTA, Color.GRAY, Color.parseColor("#FF9800"), Color.parseColor("#9C27B0")
    )

    /**
     * Picks a new photo for the cut-outs menu and sends it through cropping and background removal
     * again.
     */
    val selectImageFromGalleryResultNew: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) {
                // The decoded photo goes into DashboardActivity's shared field, and
                // openCropAfterDelay runs in lifecycleScope, which is cancelled if this activity
                // is destroyed first.
                DashboardActivity.pickedBitmap = ExifUtils.decodeUri(this, uri)
                lifecycleScope.launch { openCropAfterDelay() }
            }
        }

    private val selectBackgroundFromGallery =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) {
                // Glide would turn a Uri upright by itself, so it gets the raw decoded bitmap and
                // the target applies the EXIF rotation once.
                val bitmap = contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it) }
                Glide.with(this).asBitmap().load(bitmap)
                    .into(SelectImageFromGalleryTarget(ExifUtils.getRotation(this, uri), this))
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, R.color.apps_bg_color)
        // The binding has to exist before setContentView and before any view below is reached
        // through it.
        binding = FirstPhaseEditingBindingFactory(this).invoke()
        setContentView(binding.root)
        logEvent("FirstPhaseEditingActivity")
        try {
            // If the banner fails, the error is printed and ignored so the rest of the setup still
            // runs.
            showBanner(binding.shimmerViewContainer)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // These must be set before setBackgroundImage below, which reaches imgMain through !!.
        imgMain = binding.imgMain
        cutout_img = binding.cutoutImg
        cutouts_layout = binding.cutoutsLayout

        // The photo the cut-out was made from is the first background.
        setBackgroundImage(BackgroundRemovingActivity.orgBitmap, null)
        // post runs the runnable later on the main thread, after onCreate has returned and the
        // view is attached.
        binding.cutoutImg.post(AddImageRunnable(EdgesSmoothingActivity.bitmap, this))

        binding.backImg.setOnClickListener { finish() }
        binding.imgDone.setOnClickListener { openFinalEditing() }
        binding.imgFlipPhoto.setOnClickListener {
            // Each tap passes the current dstBit through flip and shows the result, so successive
            // taps build on each other.
            dstBit = FinalPhaseEditingOrShowFinalImageActivity.flip(
                dstBit, FinalPhaseEditingOrShowFinalImageActivity.FLIP_HORIZONTAL
            )
            cutout_img!!.setImageBitmap(dstBit)
        }

        binding.imgImage.setOnClickListener(BackgroundsMenuClickListener(COOL_DOWN, this))
        binding.backgroundsCloseIv.setOnClickListener(BackgroundsHideClickListener(COOL_DOWN, this))
        binding.galleryBackgroundIv.setOnClickListener(GalleryHideClickListener(COOL_DOWN, this))
        loadBackgrounds()

        binding.imgBlurEffect.setOnClickListener { setMenuVisibility(binding.llBlur) }
        binding.imgCloseBlur.setOnClickListener { slideDownAnimation(binding.llBlur) }
        // Blur strength runs from 0 to 25, and IntArray(1) is a one-element mutable cell handed to
        // the listener.
        binding.sbBlur.max = 25
        binding.sbBlur.setOnSeekBarChangeListener(BlurSeekBarListener(IntArray(1), this))

        binding.imgCutOut.setOnClickListener { setMenuVisibility(cutouts_layout) }
        binding.imgCloseCutOut.setOnClickListener { slideDownAnimation(cutouts_layout) }
        binding.galleryBgPick.setOnClickListener(GalleryCutoutsClickListener(COOL_DOWN, this))
        // The folder is read once here, newest first, so files saved later show up only when this
        // screen is created again.
        val cutOuts = ImageUtils.listAllImages(File(Methods.getDirectory(".CutOut")))
        binding.recyclerViewCutouts.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerViewCutouts.adapter = CutOutBitmapsAdapter(this, cutOuts, object : ItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // The file is decoded on each tap; decodeFile returns null for a file it cannot
                // read, and !! then throws.
                AddImageRunnable(BitmapFactory.decodeFile(cutOuts[position])!!, this@FirstPhaseEditingActivity).run()
            }
        })

        // With no peek height, the collapsed emoji sheet is out of sight.
        bottomSheetBehavior = BottomSheetBehavior.from<View>(binding.emojisCard).apply { peekHeight = 0 }
        binding.emojiStickersIv.setOnClickListener(EmojiContainerClickListener(COOL_DOWN, this))
        binding.mainRel.setOnClickListener(BottomSheetClickListener(COOL_DOWN, this))
        val emojis = EmojisList.listEmojiStickers(this)
        // Emoji stickers are shown in a grid of five columns.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 5)
        binding.recyclerView.adapter = EmojiStickersAdapter(emojis, object : ItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                addEmojiSticker(emojis[position].bitmap)
                // Because the peek height is 0, collapsing hides the sheet again after each pick.
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        })

        binding.textStickersIv.setOnClickListener { openTextDialog() }
        val dialog = binding.textDialog
        dialog.addTextDoneTv.setOnClickListener(TextDialogDoneClickListener(COOL_DOWN, this))
        dialog.cancelIv.setOnClickListener(TextDialogCancelClickListener(COOL_DOWN, this))
        dialog.addTextColorPickerRecyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        dialog.addTextColorPickerRecyclerView.adapter = TextColorsAdapter(textColors, object : ItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                mColorCode = textColors[position]
            }
        })
        // Each label has its own listener; setFonts then dims every label whose text differs from
        // the chosen name.
        dialog.changeFontTv.setOnClickListener(FontChangeClickListener(COOL_DOWN, this))
        dialog.changeFontTv2.setOnClickListener(FontHelveticaBoldClickListener(COOL_DOWN, this))
        dialog.changeFontTv3.setOnClickListener(FontKarumbiRegularClickListener(COOL_DOWN, this))
        dialog.changeFontTv4.setOnClickListener(FontMinyaClickListener(COOL_DOWN, this))
        dialog.changeFontTv5.setOnClickListener(FontPoppinsSemiboldClickListener(COOL_DOWN, this))
        dialog.changeFontTv6.setOnClickListener(FontPriceDownClickListener(COOL_DOWN, this))
        dialog.changeFontTv7.setOnClickListener(FontRobotoBoldClickListener(COOL_DOWN, this))
        dialog.changeFontTv8.setOnClickListener(FontRobotoMediumClickListener(COOL_DOWN, this))
        dialog.changeFontTv9.setOnClickListener(FontRobotoRegularClickListener(COOL_DOWN, this))
    }

    /**
     * Lists the server's backgrounds; the shimmer stands in for the list until they arrive.
     */
    private fun loadBackgrounds() {
        // newBodyList is replaced with an empty list first, so entries from an earlier visit are
        // dropped before the new response is handled.
        binding.shimmerRecyclerView.startShimmer()
        newBodyList = ArrayList()
        // lifecycleScope runs on the main thread and stops with the activity; a failed fetch is
        // printed and otherwise ignored.
        lifecycleScope.launch {
            try {
                handleBackgroundImagesResponse(fetchBackgroundImages(), this@FirstPhaseEditingActivity)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun setOnItemDownloadClickListener(
        position: Int, item: BackgroundImage, downloadImageView: ImageView, blurView: View,
        backgroundImageView: ImageView
    ) {
        showLoadingDialog()
        // The loading dialog is shown on the main thread before the download moves to the IO
        // dispatcher; Ref.ObjectRef is Kotlin's mutable holder and is passed empty.
        lifecycleScope.launch(Dispatchers.IO) {
            downloadBackground(item, this@FirstPhaseEditingActivity, Ref.ObjectRef<String>(), backgroundImageView, downloadImageView, blurView)
        }
    }

    override fun setOnItemApplyClickListener(position: Int, item: BackgroundImage, backgroundImageView: ImageView) {
        showLoadingDialog()
        // Glide loads the item's url as a bitmap and hands it to ApplyBackgroundTarget together
        // with the list's image view.
        Glide.with(this).asBitmap().load(item.url).into(ApplyBackgroundTarget(this, backgroundImageView))
    }

    fun selectImageFromGallery() {
        selectBackgroundFromGallery.launch("image/*")
    }

    /**
     * Shows bitmap as the background, unblurred, and hides menu when one is given. The blur
     * always starts again from this bitmap.
     */
    fun setBackgroundImage(bitmap: Bitmap, menu: View?) {
        // The unblurred source is kept on ImageFiltersActivity's static field, which outlives this
        // activity.
        ImageFiltersActivity.originalBitmap_back = bitmap
        imgMain!!.setImageBitmap(bitmap)
        // Resetting the progress to 0 keeps the slider in step with the unblurred image now shown.
        binding.sbBlur.progress = 0
        menu?.gone()
    }

    /**
     * Previews the font in the text field and dims every font label but the one reading
     * displayName.
     */
    fun setFonts(fileName: String, displayName: String) {
        // The font file has to exist under assets/fonts, otherwise createFromAsset fails.
        typef = Typeface.createFromAsset(assets, "fonts/$fileName")
        val dialog = binding.textDialog
        dialog.addTextEditText.typeface = typef
        for (label in arrayOf(
            dialog.changeFontTv, dialog.changeFontTv2, dialog.changeFontTv3, dialog.changeFontTv4, dialog.changeFontTv5,
            dialog.changeFontTv6, dialog.changeFontTv7, dialog.changeFontTv8, dialog.changeFontTv9
        )) {
            // Matching goes by the visible label text: a name that matches no label dims all nine,
            // and two labels with the same text would both stay bright.
            label.alpha = if (label.text.toString() == displayName) 1f else 0.5f
        }
    }

    /**
     * Shows one of the backgrounds, cut-outs and blur menus and hides the other two.
     */
    fun setMenuVisibility(view: View) {
        for (menu in arrayOf(binding.backgroundsLayout, cutouts_layout, binding.llBlur)) {
            // Views are compared by identity; a view that is none of the three hides all three and
            // still receives the slide-up animation.
            menu.visibility = if (menu == view) View.VISIBLE else View.GONE
        }
        view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_up))
    }

    private fun slideDownAnimation(view: View) {
        val slideDown = AnimationUtils.loadAnimation(this, R.anim.slide_down)
        slideDown.setAnimationListener(SlideDownAnimationListener(view))
        view.startAnimation(slideDown)
    }

    /**
     * Slides the toolbar up and the bottom items down out of the way of the text dialog.
     */
    private fun openTextDialog() {
        // The text field is cleared every time the dialog opens.
        binding.textDialog.addTextEditText.setText("")
        binding.textDialog.root.visible()
        // Moves the toolbar up by its current height over 300 ms.
        val slideUp = TranslateAnimation(0f, 0f, 0f, -binding.toolbar.height.toFloat())
        slideUp.duration = 300
        slideUp.setAnimationListener(SlideUpAnimationListener(binding.toolbar))
        binding.toolbar.startAnimation(slideUp)
        slideDownAnimation(binding.bottomItemsContainer)
    }

    private fun addEmojiSticker(bitmap: Bitmap?) {
        val sticker = EmojiStickersImageView(this)
        // 120 dp is converted to pixels by truncation instead of ImageUtils.dpToPx's rounding; at
        // density 2.625 that gives 315.
        val size = (120 * resources.displayMetrics.density).toInt()
        // Each sticker is centred in stickerView as a square of that size.
        binding.stickerView.addView(sticker, FrameLayout.LayoutParams(size, size, Gravity.CENTER))
        // The sticker builds its image view when attached, so the bitmap is set after addView.
        sticker.setImageBitmap(bitmap)
    }

    private fun openFinalEditing() {
        val mainRel = binding.mainRel
        // The snapshot is the laid-out mainRel at screen pixel size, with background, cut-out and
        // stickers as they are drawn; a zero width or height would make createBitmap throw.
        viewToBitmap = Bitmap.createBitmap(mainRel.width, mainRel.height, Bitmap.Config.ARGB_8888)
        mainRel.draw(Canvas(viewToBitmap!!))
        // viewToBitmap is filled before startActivity, so it is ready when the next screen starts.
        startActivity(Intent(this, FinalPhaseEditingOrShowFinalImageActivity::class.java))
        Methods.enterAnimation(this)
    }

    /**
     * Moving the cut-out puts the emoji sheet away.
     */
    override fun onTouchCallback(v: View) {
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * Releasing a dragged view needs no action here.
     */
    override fun onTouchUpCallback(v: View) {}

    /**
     * Scales the bitmap by scale, blurs it with three box passes each way (close to a Gaussian
     * blur of the given radius in pixels of the scaled bitmap) and scales it back to its size.
     */
    fun blurBitmap(bitmap: Bitmap, scale: Float, radius: Int): Bitmap {
        // Blurring a scaled copy touches fewer pixels and spreads further once scaled back: 1000 x
        // 800 at scale 0.25 becomes 250 x 200, and radius 10 there covers about 40 original
        // pixels.
        val width = max(1, (bitmap.width * scale).roundToInt())
        val height = max(1, (bitmap.height * scale).roundToInt())
        // The copy makes the pixels readable even when Glide handed over a hardware bitmap.
        val small = Bitmap.createScaledBitmap(bitmap, width, height, true).copy(Bitmap.Config.ARGB_8888, false)
        // The two buffers take turns: the horizontal pass writes from pixels into buffer and the
        // vertical pass writes back, so each round ends with the result in pixels.
        val pixels = IntArray(width * height)
        val buffer = IntArray(width * height)
        small.getPixels(pixels, 0, width, 0, 0, width, height)
        repeat(3) {
            boxBlur(pixels, buffer, width, height, radius, true)
            boxBlur(buffer, pixels, width, height, radius, false)
        }
        // createBitmap copies the blurred ARGB ints into a new bitmap, which is then scaled back
        // to the original size.
        val blurred = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
        return Bitmap.createScaledBitmap(blurred, bitmap.width, bitmap.height, true)
    }

    /**
     * Averages each pixel with radius neighbours on each side along rows or columns, using a
     * running sum per channel; neighbours past the edge repeat the edge pixel.
     */
    private fun boxBlur(src: IntArray, dst: IntArray, width: Int, height: Int, radius: Int, horizontal: Boolean) {
        // Rows are walked with step 1 and columns with step width, so one loop serves both
        // directions.
        val lines = if (horizontal) height else width
        val length = if (horizontal) width else height
        val step = if (horizontal) 1 else width
        // The divisor counts every window slot, including repeated edge pixels; radius 2 gives 5.
        val window = 2 * radius + 1
        for (line in 0 until lines) {
            val start = if (horizontal) line * width else line
            var a = 0
            var r = 0
            var g = 0
            var b = 0
            // Primes the sums for pixel 0 using clamped indices, so the edge pixel is counted
            // radius + 1 times: with radius 2 and a row starting 10, 20, 30, the red sum is 10 +
            // 10 + 10 + 20 + 30 = 80, and pixel 0 gets 80 / 5 = 16.
            for (i in -radius..radius) {
                val p = src[start + i.coerceIn(0, length - 1) * step]
                // ushr keeps the alpha unsigned; the other channels are shifted and masked to
                // 0..255.
                a += p ushr 24
                r += p shr 16 and 0xFF
                g += p shr 8 and 0xFF
                b += p and 0xFF
            }
            for (i in 0 until length) {
                // Integer division truncates, and each average stays within 0..255, so the four
                // channels pack back without overlapping.
                dst[start + i * step] = (a / window shl 24) or (r / window shl 16) or (g / window shl 8) or (b / window)
                // Slides the window one step: the pixel at i - radius leaves and the one at i +
                // radius + 1 enters, both clamped to the line, so the sums are ready for pixel i +
                // 1.
                val out = src[start + (i - radius).coerceAtLeast(0) * step]
                val next = src[start + (i + radius + 1).coerceAtMost(length - 1) * step]
                a += (next ushr 24) - (out ushr 24)
                r += (next shr 16 and 0xFF) - (out shr 16 and 0xFF)
                g += (next shr 8 and 0xFF) - (out shr 8 and 0xFF)
                b += (next and 0xFF) - (out and 0xFF)
            }
        }
    }

    companion object {
        /**
         * Passed to every click listener built in onCreate.
         */
        private const val COOL_DOWN = 500L

        /**
         * The composed picture, read by FinalPhaseEditingOrShowFinalImageActivity.
         */
        @JvmField
        var viewToBitmap: Bitmap? = null

        @JvmField
        var newBody: BackgroundImage? = null

        /**
         * The server's backgrounds, each pointing at its local copy when one was downloaded.
         */
        @JvmField
        var newBodyList: MutableList<BackgroundImage> = ArrayList()
    }
}
