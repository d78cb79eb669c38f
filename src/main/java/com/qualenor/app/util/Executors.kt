package com.qualenor.app.util

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Общий постоянный локальный [ExecutorService] одиночного потока, используемый для операций ввода-вывода
 */
private val IO_EXECUTOR = Executors.newSingleThreadExecutor()

/**
 * Выполняет [f] в отдельном потоке общего однопоточного [IO_EXECUTOR].
 */
fun ioThread(f: () -> Unit) {
    // All tasks share one thread, so they run one at a time in submission order.
    IO_EXECUTOR.execute(f)
}
