/*
 * Feeds a sectioned RecyclerView with one header showing headerLabel and one row per song, each
 * row showing the song's album art or a placeholder. setMusicList replaces the backing list and
 * refreshes the view. Tapping a row flips that song's selected flag, tells the listener and
 * rebinds the row, and getSelectedMusic later collects the flagged songs. setHeaderLabel only
 * stores the text, so it appears when the header is next bound.
 */
package com.qualenor.app.ui.mymusics

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import com.cruxlab.sectionedrecyclerview.lib.BaseSectionAdapter
import com.cruxlab.sectionedrecyclerview.lib.SectionAdapter
import com.qualenor.app.R
import com.qualenor.app.data.model.Song
import com.qualenor.app.databinding.ItemHeaderBinding
import com.qualenor.app.databinding.ItemMyMusicBinding

class MyMusicSectionAdapter(val context: Context, val listener: MyMusicListListener)
    : SectionAdapter<MyMusicSectionAdapter.MyMusicItemViewHolder, MyMusicSectionAdapter.MyMusicHeaderViewHolder>(
    true,
    true
) {

    private val musicList = mutableListOf<Song>()
    private var headerLabel = ""

    override fun getItemCount(): Int {
        return musicList.size
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Short): MyMusicItemViewHolder {
        val binding = ItemMyMusicBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyMusicItemViewHolder(binding)
    }

    override fun onBindItemViewHolder(holder: MyMusicItemViewHolder, position: Int) {
        val currentSong = musicList[position]
        holder.binding.song = currentSong

        // The image is decoded again on every bind of the row.
        val image = decodeAlbumImage(currentSong.albumImageUri)
            if (image != null) {
                holder.binding.imgMyMusic.setImageBitmap(image)
            } else {
                holder.binding.imgMyMusic.setImageResource(R.drawable.img_song_placeholder)
            }
        holder.binding.clMyMusicContainer.setOnClickListener {
            // The click handler uses the position captured at bind time, and passes the same Song
            // object to the listener, so the listener sees the flag already flipped.
            musicList[position].selected = !musicList[position].selected
            listener.onMusicSelectedStatusChanged(currentSong)
            notifyItemChanged(position)
        }
    }

    inner class MyMusicItemViewHolder(var binding: ItemMyMusicBinding) :
        BaseSectionAdapter.ItemViewHolder(binding.root)

    // Decodes the album image behind the uri, or returns null when it can't be read
    private fun decodeAlbumImage(albumImageUri: Uri): Bitmap? {
        var bitmap: Bitmap? = null

        val options = BitmapFactory.Options()
        try {
            // A null descriptor leaves bitmap null, and any exception while opening or decoding is
            // caught and also yields null, which makes the row fall back to the placeholder.
            context.contentResolver.openFileDescriptor(albumImageUri, "r")?.use { fileDescriptor ->
                bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor.fileDescriptor, null, options)
            }
        } catch (e: Throwable) { }

        return bitmap
    }

    fun setMusicList(musicList: List<Song>) {
        // The list is copied, so later changes to the caller's list don't reach the adapter.
        this.musicList.clear()
        this.musicList.addAll(musicList)

        notifyDataSetChanged()
    }

    fun getSelectedMusic(): List<Song> {
        // Returns a new list in display order; selections survive rebinds because the flag lives
        // on the Song objects themselves.
        return musicList.filter { it.selected }
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup): MyMusicHeaderViewHolder {
        val binding = ItemHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyMusicHeaderViewHolder(binding)
    }

    override fun onBindHeaderViewHolder(holder: MyMusicHeaderViewHolder) {
        holder.binding.headerTitle.text = headerLabel
    }

    fun setHeaderLabel(label: String) {
        headerLabel = label
    }

    inner class MyMusicHeaderViewHolder(var binding: ItemHeaderBinding):
        BaseSectionAdapter.HeaderViewHolder(binding.root)

}
